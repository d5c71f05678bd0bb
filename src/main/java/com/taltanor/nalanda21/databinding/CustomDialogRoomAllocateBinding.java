/*
 * Inflates the custom_dialog_room_allocate layout and wraps its RelativeLayout root with three
 * required child views: a, body and yesBtn. Both inflate overloads end in bind, which looks each
 * view up by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class CustomDialogRoomAllocateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button yesBtn;

  private CustomDialogRoomAllocateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView a,
      @NonNull TextView body, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.a = a;
    this.body = body;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRoomAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRoomAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind receives the layout root; parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_room_allocate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRoomAllocateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order a, body, yesBtn and stop at the first missing one; if both body and
    // yesBtn are absent, the message names only body.
    missingId: {
      ImageView a = rootView.findViewById(R.id.a);
      if (a == null) {
        id = R.id.a;
        break missingId;
      }
      TextView body = rootView.findViewById(R.id.body);
      if (body == null) {
        id = R.id.body;
        break missingId;
      }
      Button yesBtn = rootView.findViewById(R.id.yesBtn);
      if (yesBtn == null) {
        id = R.id.yesBtn;
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new CustomDialogRoomAllocateBinding((RelativeLayout) rootView, a, body, yesBtn);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
