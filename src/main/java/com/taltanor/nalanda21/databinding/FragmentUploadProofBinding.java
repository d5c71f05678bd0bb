/*
 * Holds typed references to the button and four text views of the fragment_upload_proof layout,
 * with a LinearLayout root returned by getRoot. Either inflate call builds the tree and passes its
 * root to bind. bind resolves the five ids in the order btnUploadProof, txtChildrn, txtFamily,
 * txtOwner, txtSpouse, and constructs the binding only when all of them are present.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class FragmentUploadProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadProof;

  @NonNull
  public final TextView txtChildrn;

  @NonNull
  public final TextView txtFamily;

  @NonNull
  public final TextView txtOwner;

  @NonNull
  public final TextView txtSpouse;

  /**
   * Private, and reached only from bind after every argument is known to be non-null.
   */
  private FragmentUploadProofBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadProof, @NonNull TextView txtChildrn, @NonNull TextView txtFamily,
      @NonNull TextView txtOwner, @NonNull TextView txtSpouse) {
    this.rootView = rootView;
    this.btnUploadProof = btnUploadProof;
    this.txtChildrn = txtChildrn;
    this.txtFamily = txtFamily;
    this.txtOwner = txtOwner;
    this.txtSpouse = txtSpouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; with attachToParent true, addView then
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_upload_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadProofBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id. For example, if only
    // txtOwner is absent, the button and the two earlier text views resolve, id becomes
    // R.id.txtOwner, and the error names it.
    missingId: {
      id = R.id.btnUploadProof;
      Button btnUploadProof = rootView.findViewById(id);
      if (btnUploadProof == null) {
        break missingId;
      }

      id = R.id.txtChildrn;
      TextView txtChildrn = rootView.findViewById(id);
      if (txtChildrn == null) {
        break missingId;
      }

      id = R.id.txtFamily;
      TextView txtFamily = rootView.findViewById(id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txtOwner;
      TextView txtOwner = rootView.findViewById(id);
      if (txtOwner == null) {
        break missingId;
      }

      id = R.id.txtSpouse;
      TextView txtSpouse = rootView.findViewById(id);
      if (txtSpouse == null) {
        break missingId;
      }

      // The root cast runs after all lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only once every id has been found.
      return new FragmentUploadProofBinding((LinearLayout) rootView, btnUploadProof, txtChildrn,
          txtFamily, txtOwner, txtSpouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
