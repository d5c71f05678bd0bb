/*
 * Wraps the item_name layout: two images and a title text found by ID, plus the root LinearLayout
 * itself exposed as llMain. Each inflate overload builds the tree and delegates to bind, which
 * either returns a binding with every field set or throws, naming the missing ID.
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

import com.taltanor.nalanda21.R;

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtTitle;

  private ItemNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMain, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivArrow = ivArrow;
    this.llMain = llMain;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // llMain is the cast root, not an ID lookup, so it is identical to getRoot() and cannot
      // trigger the missing-view error; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      // The ID is txt_title while the field is txtTitle.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemNameBinding((LinearLayout) rootView, imageView1, ivArrow, llMain, txtTitle);
    }
    // If imageView1 and txt_title were both absent, id still holds imageView1's ID, because the
    // lookups run in this order and stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
