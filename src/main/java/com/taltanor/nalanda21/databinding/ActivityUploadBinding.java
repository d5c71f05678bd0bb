/*
 * Binds the activity_upload layout, exposing its two buttons, two text fields, the image, two
 * linear layouts and a label as typed fields. inflate builds the tree and defers to bind, which
 * checks the views one by one and builds the binding only when every lookup succeeds. The root is
 * held twice, as rootView behind getRoot and as the public field view, and both point to the same
 * ConstraintLayout. Any missing id ends binding with a NullPointerException that names the
 * resource, so no half-filled binding is ever returned.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btTake;

  @NonNull
  public final Button btUpload;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etRtn;

  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final TextView tvName;

  /**
   * Same object as rootView; it is filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout view;

  private ActivityUploadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btTake,
      @NonNull Button btUpload, @NonNull EditText etFirstName, @NonNull EditText etRtn,
      @NonNull ImageView ivProof, @NonNull LinearLayout llName, @NonNull LinearLayout llSettings,
      @NonNull TextView tvName, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.btTake = btTake;
    this.btUpload = btUpload;
    this.etFirstName = etFirstName;
    this.etRtn = etRtn;
    this.ivProof = ivProof;
    this.llName = llName;
    this.llSettings = llSettings;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and uses
    // the layout's own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so that adding the view happens only through the addView call
    // below, and only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The ids are checked in a fixed order, from btTake through tvName; the first lookup that
    // returns null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btTake;
      Button btTake = rootView.findViewById(id);
      if (btTake == null) {
        break missingId;
      }

      id = R.id.btUpload;
      Button btUpload = rootView.findViewById(id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etRtn;
      EditText etRtn = rootView.findViewById(id);
      if (etRtn == null) {
        break missingId;
      }

      id = R.id.ivProof;
      ImageView ivProof = rootView.findViewById(id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root view has no id lookup, so it can never be reported as missing, but this cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ActivityUploadBinding((ConstraintLayout) rootView, btTake, btUpload, etFirstName,
          etRtn, ivProof, llName, llSettings, tvName, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message, so the failure names the layout view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
