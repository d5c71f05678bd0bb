/*
 * Binds the views of the activity_main layout to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up the toolbar, the three labels and the pager by
 * id in a fixed order. The first id that is not found ends the lookup and is named in a
 * NullPointerException. The binding is built only when all five views are found.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltanor.nalanda21.R;

/**
 * Holds the toolbar, the three step labels and the page pager of activity_main. The root must be
 * a LinearLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvCoat;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBasic, @NonNull TextView tvCoat, @NonNull TextView tvPayment,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBasic = tvBasic;
    this.tvCoat = tvCoat;
    this.tvPayment = tvPayment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still gives the root layout params from that
    // parent. The root is then added here only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each break leaves this labelled block and skips the return, so control reaches the error
    // path below. For example, if tvCoat is absent, the block stops at that lookup and the
    // exception message names R.id.tvCoat.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvCoat;
      TextView tvCoat = rootView.findViewById(id);
      if (tvCoat == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of activity_main to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, toolbar, tvBasic, tvCoat, tvPayment,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
