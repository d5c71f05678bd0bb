/*
 * Binds the family_room_rent layout, whose only required child is a TextView under the txtFamily
 * ID. With one lookup, bind skips the labeled-block pattern and builds its error message from that
 * ID directly.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class FamilyRoomRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFamily;

  private FamilyRoomRentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFamily) {
    this.rootView = rootView;
    this.txtFamily = txtFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRoomRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRoomRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds root to parent only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.family_room_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRoomRentBinding bind(@NonNull View rootView) {
    TextView txtFamily = rootView.findViewById(R.id.txtFamily);
    if (txtFamily == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txtFamily);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing txtFamily is reported before a wrong root type
    // would be.
    return new FamilyRoomRentBinding((LinearLayout) rootView, txtFamily);
  }
}
