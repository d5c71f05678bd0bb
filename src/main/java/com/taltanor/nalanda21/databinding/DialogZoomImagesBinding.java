/*
 * Inflates the dialog_zoom_images layout and wraps its LinearLayout root with one required
 * PhotoView; bind throws a NullPointerException naming the id if that view is not found.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogZoomImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imageView;

  private DialogZoomImagesBinding(@NonNull LinearLayout rootView, @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps the layout root as bind's argument; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_zoom_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup casts to PhotoView, so a view of another type with this id throws
      // ClassCastException.
      PhotoView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      // The root must be a LinearLayout for this cast.
      return new DialogZoomImagesBinding((LinearLayout) rootView, imageView);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
