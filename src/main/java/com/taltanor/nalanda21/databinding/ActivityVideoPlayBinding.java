/*
 * Binds the activity_video_play layout, exposing its toolbar and a ScalableVideoView from the
 * app's widgets package as typed fields. inflate builds the tree and bind looks up both views,
 * throwing a NullPointerException that names the first one missing. The root must be a
 * LinearLayout for bind to succeed.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.widgets.ScalableVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScalableVideoView videoView;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ScalableVideoView videoView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The toolbar id constant comes from the R class of the com.github.dhaval2404.imagepicker
      // library, not from this app's R, so the lookup uses whatever value that class holds for
      // toolbar.
      id = com.github.dhaval2404.imagepicker.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The video view is looked up only after the toolbar has been found, so if both are missing,
      // the error names the toolbar.
      ScalableVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, toolbar, videoView);
    }
    // id still holds the value of the lookup that failed, and it is resolved to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
