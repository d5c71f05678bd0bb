/*
 * Inflates the expandable_parent_item layout and wraps its ConstraintLayout root with four
 * required views: imageView1, the iv_arrow image, the llMain container and the txt_name text. bind
 * finds them in that order and stops at the first one missing, so a binding is returned only when
 * all four exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class ExpandableParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtName;

  private ExpandableParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView ivArrow, @NonNull LinearLayout llMain,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivArrow = ivArrow;
    this.llMain = llMain;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so XML layout parameters on the root are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation keeps the layout root as bind's input; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableParentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in layout order and break out on the first miss; with llMain and txt_name both
    // absent, the exception names llMain.
    missingId: {
      ImageView imageView1 = rootView.findViewById(R.id.imageView1);
      if (imageView1 == null) {
        id = R.id.imageView1;
        break missingId;
      }
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }
      // A view of a type other than LinearLayout under llMain makes the generic lookup throw
      // ClassCastException.
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        id = R.id.llMain;
        break missingId;
      }
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        id = R.id.txt_name;
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new ExpandableParentItemBinding((ConstraintLayout) rootView, imageView1, ivArrow,
          llMain, txtName);
    }
    // The missing id is reported by its resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
