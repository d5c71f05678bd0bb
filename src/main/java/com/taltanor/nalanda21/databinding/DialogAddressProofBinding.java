/*
 * Inflates the dialog_address_proof layout and wraps its LinearLayout root with three required
 * views: the close text, the rv_proof RecyclerView and the title. bind finds them in that order
 * and throws a NullPointerException naming the first id that is missing, so a returned binding
 * always has all three.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class DialogAddressProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final TextView title;

  private DialogAddressProofBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull RecyclerView rvProof, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.rvProof = rvProof;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressProofBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout parameters from the XML root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation so bind sees the layout root;
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_address_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressProofBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with its id; if close is present but rv_proof and title
    // are not, the error names rv_proof.
    missingId: {
      TextView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      // The generic findViewById casts to RecyclerView, so a view of another type under rv_proof
      // throws ClassCastException here.
      RecyclerView rvProof = rootView.findViewById(R.id.rv_proof);
      if (rvProof == null) {
        id = R.id.rv_proof;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The root of the layout must be a LinearLayout for this cast.
      return new DialogAddressProofBinding((LinearLayout) rootView, close, rvProof, title);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
