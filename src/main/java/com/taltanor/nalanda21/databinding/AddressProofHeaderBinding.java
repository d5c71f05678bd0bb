/*
 * Binds the address_proof_header layout, a LinearLayout root holding one required TextView.
 * inflate creates the tree and calls bind, which looks up header_text_view and either builds the
 * binding or throws a NullPointerException that names the missing id.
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

public final class AddressProofHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  private AddressProofHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressProofHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressProofHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding the view to it is left to the addView
    // call, which runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.address_proof_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressProofHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header_text_view;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type fails with
      // ClassCastException.
      return new AddressProofHeaderBinding((LinearLayout) rootView, headerTextView);
    }
    // With a single lookup, this path always reports header_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
