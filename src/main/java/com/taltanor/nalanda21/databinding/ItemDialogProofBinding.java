/*
 * Binds the item_dialog_proof layout: an image and three text views under a LinearLayout root,
 * resolved by ID in bind and stored as final fields. Both inflate overloads end in bind, which
 * throws on the first missing view instead of returning a partial binding.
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

public final class ItemDialogProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  /**
   * Only bind calls this, and only after all four lookups have returned non-null views.
   */
  private ItemDialogProofBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvCategory, @NonNull TextView tvName, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.img = img;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build LayoutParams; attaching happens in the next step,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_dialog_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogProofBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // Here the root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all four lookups have passed.
      return new ItemDialogProofBinding((LinearLayout) rootView, img, tvCategory, tvName, tvRemove);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order img, tvCategory, tvName, tvRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
