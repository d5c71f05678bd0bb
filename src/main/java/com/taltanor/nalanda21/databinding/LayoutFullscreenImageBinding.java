/*
 * Binds the layout_fullscreen_image tree: a RelativeLayout root with two ImageViews and a
 * ProgressBar. inflate creates the views and passes the root to bind. bind looks up
 * dialog_imageview, ivClose and progress in that order. It returns a binding only if all three are
 * found, and otherwise throws, naming the first absent ID.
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

public final class LayoutFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogImageview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private LayoutFullscreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogImageview, @NonNull ImageView ivClose,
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
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root, which bind casts.
    View root = inflater.inflate(R.layout.layout_fullscreen_image, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if progress alone is missing, the first two lookups pass, id becomes
   * R.id.progress, and the break leads to an exception naming progress.
   */
  @NonNull
  public static LayoutFullscreenImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_imageview;
      ImageView dialogImageview = rootView.findViewById(id);
      if (dialogImageview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The passed root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFullscreenImageBinding((RelativeLayout) rootView, dialogImageview, ivClose,
          progress);
    }
    // getResourceName gives the full resource name of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
