/*
 * Binds the fragment_rent layout, whose only required child is txtFamily, to a typed holder. The
 * inflate overloads create the tree and pass it to bind, which looks up that id. bind throws with
 * the id's name if it is absent, and otherwise casts the root to LinearLayout for getRoot.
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

public final class FragmentRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFamily;

  private FragmentRentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFamily) {
    this.rootView = rootView;
    this.txtFamily = txtFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater so the returned view is the layout
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure message can only name txtFamily's id.
    missingId: {
      id = R.id.txtFamily;
      TextView txtFamily = rootView.findViewById(id);
      if (txtFamily == null) {
        break missingId;
      }

      return new FragmentRentBinding((LinearLayout) rootView, txtFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
