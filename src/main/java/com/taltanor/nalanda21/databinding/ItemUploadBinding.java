/*
 * Gives typed, final access to the LinearLayout root of the item_upload layout and its six child
 * views. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind checks each child ID in a fixed order and either returns a complete binding or throws,
 * naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class ItemUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvProofName;

  /**
   * Called only from bind, after each of the six lookups returned a view.
   */
  private ItemUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivProof, @NonNull ImageView ivView, @NonNull LinearLayout llSettings,
      @NonNull RelativeLayout rlPhoto, @NonNull TextView tvProofName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivProof = ivProof;
    this.ivView = ivView;
    this.llSettings = llSettings;
    this.rlPhoto = rlPhoto;
    this.tvProofName = tvProofName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's root. Attaching, when requested,
    // happens through addView just after.
    View root = inflater.inflate(R.layout.item_upload, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_view is absent, id still holds R.id.iv_view when the break happens,
   * llSettings and the later IDs are never looked up, and the message names iv_view.
   */
  @NonNull
  public static ItemUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_proof;
      ImageView ivProof = rootView.findViewById(id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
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

      id = R.id.tv_proof_name;
      TextView tvProofName = rootView.findViewById(id);
      if (tvProofName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUploadBinding((LinearLayout) rootView, ivDelete, ivProof, ivView, llSettings,
          rlPhoto, tvProofName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
