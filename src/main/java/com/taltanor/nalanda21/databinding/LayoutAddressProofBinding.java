/*
 * Holds the CoordinatorLayout root of layout_address_proof with typed references to two Buttons, a
 * RecyclerView, a Toolbar and a ConstraintLayout. inflate creates the tree and passes its root to
 * bind. bind finds each child by ID and builds the binding only when all five are present.
 * Otherwise it throws an exception naming the first missing ID.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class LayoutAddressProofBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btPayment;

  @NonNull
  public final Button btPaymentBack;

  @NonNull
  public final RecyclerView rvProof;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ConstraintLayout and found through R.id.view.
   */
  @NonNull
  public final ConstraintLayout view;

  private LayoutAddressProofBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btPayment,
      @NonNull Button btPaymentBack, @NonNull RecyclerView rvProof, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout view) {
    // Stores the references unchanged; bind has already checked that none is null.
    this.rootView = rootView;
    this.btPayment = btPayment;
    this.btPaymentBack = btPaymentBack;
    this.rvProof = rvProof;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's CoordinatorLayout and never the parent.
    View root = inflater.inflate(R.layout.layout_address_proof, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btPayment, btPaymentBack, rvProof, toolbar and then view. If both rvProof and view are
   * missing, the error names rvProof.
   */
  @NonNull
  public static LayoutAddressProofBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btPayment;
      Button btPayment = rootView.findViewById(id);
      if (btPayment == null) {
        break missingId;
      }

      id = R.id.btPaymentBack;
      Button btPaymentBack = rootView.findViewById(id);
      if (btPaymentBack == null) {
        break missingId;
      }

      id = R.id.rvProof;
      RecyclerView rvProof = rootView.findViewById(id);
      if (rvProof == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Cast only after every lookup succeeded; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new LayoutAddressProofBinding((CoordinatorLayout) rootView, btPayment, btPaymentBack,
          rvProof, toolbar, view);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
