/*
 * Inflates the dialog_full_screen layout and wraps its RelativeLayout root with a zoomable
 * PhotoView, a close ImageView and a ProgressBar. bind looks the three up in that order and throws
 * a NullPointerException naming the first absent id, so every field of a returned binding is
 * non-null.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView dialogImageview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  private DialogFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView dialogImageview, @NonNull ImageView ivClose,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.dialogImageview = dialogImageview;
    this.ivClose = ivClose;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only then added, so bind gets the layout root; parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with its id set; with only progress missing,
    // dialog_imageview and ivClose are found first and the message names progress.
    missingId: {
      // findViewById casts generically to PhotoView, so a plain ImageView under this id throws
      // ClassCastException instead of returning null.
      PhotoView dialogImageview = rootView.findViewById(R.id.dialog_imageview);
      if (dialogImageview == null) {
        id = R.id.dialog_imageview;
        break missingId;
      }
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogFullScreenBinding((RelativeLayout) rootView, dialogImageview, ivClose,
          progress);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
