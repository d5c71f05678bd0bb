/*
 * Binds the family_count layout: a LinearLayout root holding a LinearLayout, three TextViews and a
 * ViewPager2. Inflation works as in the other bindings here. bind throws a NullPointerException
 * naming the first missing ID, so a returned instance has all five fields set.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltanor.nalanda21.R;

public final class FamilyCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpand1;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvUpload;

  /**
   * ViewPager2 comes from the androidx viewpager2 library, so that library must be present for
   * this class to load.
   */
  @NonNull
  public final ViewPager2 viewPagerFamily;

  private FamilyCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExpand1,
      @NonNull TextView tvFamily, @NonNull TextView tvRoom, @NonNull TextView tvUpload,
      @NonNull ViewPager2 viewPagerFamily) {
    this.rootView = rootView;
    this.llExpand1 = llExpand1;
    this.tvFamily = tvFamily;
    this.tvRoom = tvRoom;
    this.tvUpload = tvUpload;
    this.viewPagerFamily = viewPagerFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.family_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block as in FamilyBinding: leaving it without returning means id names the first
    // view not found.
    missingId: {
      id = R.id.ll_expand1;
      LinearLayout llExpand1 = rootView.findViewById(R.id.ll_expand1);
      if (llExpand1 == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = rootView.findViewById(R.id.tvFamily);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextView tvRoom = rootView.findViewById(R.id.tvRoom);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = rootView.findViewById(R.id.tvUpload);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view_pager_family;
      ViewPager2 viewPagerFamily = rootView.findViewById(R.id.view_pager_family);
      if (viewPagerFamily == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups have passed, so a wrong root
      // type surfaces as ClassCastException there.
      return new FamilyCountBinding((LinearLayout) rootView, llExpand1, tvFamily, tvRoom, tvUpload,
          viewPagerFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
