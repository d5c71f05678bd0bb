/*
 * Wraps one inflated item_rv_new view tree and gives typed, final references to its LinearLayout
 * root and twelve child views, so callers never search the tree themselves. Either inflate method
 * builds the views from R.layout.item_rv_new and passes the root to bind. bind looks up every
 * child ID once, in a fixed order, and then calls the private constructor. bind can also be called
 * on a view that was inflated elsewhere. A missing child makes bind throw rather than return a
 * partly filled binding, so every field of a returned binding is non-null.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltanor.nalanda21.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public final class ItemRvNewBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCoat;

  @NonNull
  public final TextView tvFamilyRoom;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRvNewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableRelativeLayout expandableLayout1, @NonNull ImageView imageView1,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llExpand, @NonNull LinearLayout llMain,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView tvBank, @NonNull TextView tvCoat,
      @NonNull TextView tvFamilyRoom, @NonNull TextView tvPersonal, @NonNull TextView txtName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.expandableLayout1 = expandableLayout1;
    this.imageView1 = imageView1;
    this.ivArrow = ivArrow;
    this.llExpand = llExpand;
    this.llMain = llMain;
    this.nestedScroll = nestedScroll;
    this.tvBank = tvBank;
    this.tvCoat = tvCoat;
    this.tvFamilyRoom = tvFamilyRoom;
    this.tvPersonal = tvPersonal;
    this.txtName = txtName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent only supplies LayoutParams for that root, and any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_rv_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these IDs. id always holds the ID being checked, so
   * on failure it names the first missing view in this order. For example, if tvBank and viewPager
   * are both absent, the loop breaks at tvBank and viewPager is never looked up.
   */
  @NonNull
  public static ItemRvNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expandableLayout1;
      ExpandableRelativeLayout expandableLayout1 = rootView.findViewById(id);
      if (expandableLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCoat;
      TextView tvCoat = rootView.findViewById(id);
      if (tvCoat == null) {
        break missingId;
      }

      id = R.id.tvFamilyRoom;
      TextView tvFamilyRoom = rootView.findViewById(id);
      if (tvFamilyRoom == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException
      // unless the passed root is itself a LinearLayout.
      return new ItemRvNewBinding((LinearLayout) rootView, expandableLayout1, imageView1, ivArrow,
          llExpand, llMain, nestedScroll, tvBank, tvCoat, tvFamilyRoom, tvPersonal, txtName,
          viewPager);
    }
    // Only reached through a break. The message then reads, for example, "Missing required view
    // with ID: pkg:id/tvBank".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get an exception, never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
