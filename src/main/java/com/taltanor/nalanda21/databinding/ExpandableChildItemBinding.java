/*
 * Inflates the expandable_child_item layout, whose NestedScrollView root doubles as the
 * nestedScroll field, and wraps it with a TabLayout and a ViewPager2 found inside it. bind
 * requires both children, looks for tabLayout first, and throws a NullPointerException naming the
 * first one missing.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltanor.nalanda21.R;
import com.google.android.material.tabs.TabLayout;

public final class ExpandableChildItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ExpandableChildItemBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the NestedScrollView root; parent
    // must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the nestedScroll view itself, so no lookup is needed and rootView and
      // nestedScroll refer to the same object; a root of another type throws ClassCastException
      // here.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      // If tabLayout and viewPager are both missing, the exception names tabLayout only.
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      // The root is cast again for the rootView field; it is the same object as nestedScroll.
      return new ExpandableChildItemBinding((NestedScrollView) rootView, nestedScroll, tabLayout,
          viewPager);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
