/*
 * Holds the views of the item_proof_upload layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. Both inflate overloads lead to bind, which resolves eight children by ID in field
 * order and passes them to the private constructor. If any lookup returns null, bind instead
 * throws a NullPointerException naming that ID. Unlike the item_proof_upload_1 binding, llMain
 * here is a child found by R.id.llMain rather than the root, and ivView is an ImageView.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class ItemProofUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final ImageView ivView;

  /**
   * A separate view from getRoot(), found by ID; the root itself is the ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvProofName;

  @NonNull
  public final TextView tvTakePhoto;

  private ItemProofUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivProof, @NonNull ImageView ivView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSettings, @NonNull RelativeLayout rlPhoto,
      @NonNull TextView tvProofName, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivProof = ivProof;
    this.ivView = ivView;
    this.llMain = llMain;
    this.llSettings = llSettings;
    this.rlPhoto = rlPhoto;
    this.tvProofName = tvProofName;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProofUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a parent for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProofUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_proof_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProofUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivProof;
      ImageView ivProof = rootView.findViewById(id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      // This ID is spelled llMain, whereas other layouts here use ll_main; R.id entries are
      // matched by exact name, so the layout must use this spelling.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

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

      // The cast must match the layout's root element; changing the root type in the XML without
      // changing this class fails here with ClassCastException.
      return new ItemProofUploadBinding((ConstraintLayout) rootView, ivDelete, ivProof, ivView,
          llMain, llSettings, rlPhoto, tvProofName, tvTakePhoto);
    }
    // id still holds the ID of the first lookup that returned null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
