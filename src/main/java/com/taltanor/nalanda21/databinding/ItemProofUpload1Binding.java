/*
 * Gives typed access to the item_proof_upload_1 layout: a proof image, three text views and the
 * root LinearLayout, which doubles as llMain. The inflate overloads build the tree and pass its
 * root to bind. bind looks up each child by ID in a fixed order and either constructs the binding
 * or throws with the resource name of the first missing ID.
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

public final class ItemProofUpload1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProof;

  /**
   * Typed as TextView; the layout element with this ID must be a TextView, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvProofName;

  @NonNull
  public final TextView tvTakePhoto;

  private ItemProofUpload1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivProof,
      @NonNull TextView ivView, @NonNull LinearLayout llMain, @NonNull TextView tvProofName,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.ivProof = ivProof;
    this.ivView = ivView;
    this.llMain = llMain;
    this.tvProofName = tvProofName;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProofUpload1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProofUpload1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the root's layout_* attributes are then not
    // turned into LayoutParams.
    View root = inflater.inflate(R.layout.item_proof_upload_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProofUpload1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProof;
      ImageView ivProof = rootView.findViewById(id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.ivView;
      TextView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so getRoot() and llMain return the same view.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvProofName;
      TextView tvProofName = rootView.findViewById(id);
      if (tvProofName == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new ItemProofUpload1Binding((LinearLayout) rootView, ivProof, ivView, llMain,
          tvProofName, tvTakePhoto);
    }
    // id holds the lookup that failed, in the order ivProof, ivView, tvProofName, tvTakePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
