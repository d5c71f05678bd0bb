/*
 * Binds the item_recyclerview layout, which combines a collapsible section, a title row with two
 * images, and a TabLayout alongside a ViewPager. inflate builds the view tree and hands its root
 * to bind. bind looks up seven children by ID in field order and constructs the binding only when
 * all exist; otherwise it throws, naming the first absent ID. Nothing here links the tabs to the
 * pager or expands the section, so callers holding the fields do that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltanor.nalanda21.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.tabs.TabLayout;

public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Found by R.id.ll_main, so unlike the item_name binding this llMain is not taken from the root
   * cast.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * Kept independent of viewPager; connecting them, for example with TabLayout.setupWithViewPager,
   * is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private ItemRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableRelativeLayout expandableLayout1, @NonNull ImageView imageView1,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMain, @NonNull TabLayout tabLayout,
      @NonNull TextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.expandableLayout1 = expandableLayout1;
    this.imageView1 = imageView1;
    this.ivArrow = ivArrow;
    this.llMain = llMain;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned root the inflated LinearLayout;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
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

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; llMain is passed separately from the root
      // because it came from its own lookup.
      return new ItemRecyclerviewBinding((LinearLayout) rootView, expandableLayout1, imageView1,
          ivArrow, llMain, tabLayout, txtTitle, viewPager);
    }
    // Example: a layout without viewPager passes the six earlier lookups, breaks with id set to
    // R.id.viewPager, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
