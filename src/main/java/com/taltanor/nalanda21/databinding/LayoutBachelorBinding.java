/*
 * Binds the layout_bachelor view tree: a LinearLayout root, fifteen child views found by ID, and
 * bachelorLayout, which is the root itself. inflate creates the tree and passes its root to bind.
 * bind casts the root, looks up the children in a fixed order, and either returns a binding with
 * every field set or throws, naming the first missing ID. All references are final, so a binding
 * stays tied to the tree it was made from. Types follow the code, not the names: ivViewBachlor is
 * a TextView and tvAgAccepted is a Button.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class LayoutBachelorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. Setting properties through bachelorLayout changes the view returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout bachelorLayout;

  @NonNull
  public final Button btBachBackTo;

  @NonNull
  public final Button btnBachelorSave;

  @NonNull
  public final ImageView ivProofBachlor1;

  /**
   * A TextView, so only TextView methods apply despite the iv prefix.
   */
  @NonNull
  public final TextView ivViewBachlor;

  @NonNull
  public final LinearLayout llMain;

  /**
   * rbMyOwnRoom, rbSeparateRoom and rbSharedRoom are looked up as three separate fields, and this
   * class does not tie them to rgBachlor.
   */
  @NonNull
  public final RadioButton rbMyOwnRoom;

  @NonNull
  public final RadioButton rbSeparateRoom;

  @NonNull
  public final RadioButton rbSharedRoom;

  @NonNull
  public final RadioGroup rgBachlor;

  /**
   * A Button, found through R.id.tv_ag_accepted.
   */
  @NonNull
  public final Button tvAgAccepted;

  @NonNull
  public final TextView tvAgApproveBachelor;

  @NonNull
  public final TextView tvTakePhotoBachlor;

  @NonNull
  public final TextView txtBachlorTotal;

  @NonNull
  public final TextView txtRotarianNameView;

  @NonNull
  public final TextView txtuplrd;

  /**
   * rootView and bachelorLayout receive the same reference from bind.
   */
  private LayoutBachelorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bachelorLayout, @NonNull Button btBachBackTo,
      @NonNull Button btnBachelorSave, @NonNull ImageView ivProofBachlor1,
      @NonNull TextView ivViewBachlor, @NonNull LinearLayout llMain,
      @NonNull RadioButton rbMyOwnRoom, @NonNull RadioButton rbSeparateRoom,
      @NonNull RadioButton rbSharedRoom, @NonNull RadioGroup rgBachlor,
      @NonNull Button tvAgAccepted, @NonNull TextView tvAgApproveBachelor,
      @NonNull TextView tvTakePhotoBachlor, @NonNull TextView txtBachlorTotal,
      @NonNull TextView txtRotarianNameView, @NonNull TextView txtuplrd) {
    this.rootView = rootView;
    this.bachelorLayout = bachelorLayout;
    this.btBachBackTo = btBachBackTo;
    this.btnBachelorSave = btnBachelorSave;
    this.ivProofBachlor1 = ivProofBachlor1;
    this.ivViewBachlor = ivViewBachlor;
    this.llMain = llMain;
    this.rbMyOwnRoom = rbMyOwnRoom;
    this.rbSeparateRoom = rbSeparateRoom;
    this.rbSharedRoom = rbSharedRoom;
    this.rgBachlor = rgBachlor;
    this.tvAgAccepted = tvAgAccepted;
    this.tvAgApproveBachelor = tvAgApproveBachelor;
    this.tvTakePhotoBachlor = tvTakePhotoBachlor;
    this.txtBachlorTotal = txtBachlorTotal;
    this.txtRotarianNameView = txtRotarianNameView;
    this.txtuplrd = txtuplrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBachelorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from its layout_ attributes here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBachelorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own LinearLayout, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.layout_bachelor, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the fifteen child IDs are checked. The root is used as it is, without any ID lookup.
   */
  @NonNull
  public static LayoutBachelorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException even when every ID would have been found.
      LinearLayout bachelorLayout = (LinearLayout) rootView;

      id = R.id.btBachBackTo;
      Button btBachBackTo = rootView.findViewById(id);
      if (btBachBackTo == null) {
        break missingId;
      }

      id = R.id.btnBachelorSave;
      Button btnBachelorSave = rootView.findViewById(id);
      if (btnBachelorSave == null) {
        break missingId;
      }

      id = R.id.ivProofBachlor1;
      ImageView ivProofBachlor1 = rootView.findViewById(id);
      if (ivProofBachlor1 == null) {
        break missingId;
      }

      id = R.id.ivViewBachlor;
      TextView ivViewBachlor = rootView.findViewById(id);
      if (ivViewBachlor == null) {
        break missingId;
      }

      // R.id.ll_main is the same constant ItemRvNewBinding uses. Each binding searches only its
      // own root's subtree, so the two do not interfere.
      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rbMyOwnRoom;
      RadioButton rbMyOwnRoom = rootView.findViewById(id);
      if (rbMyOwnRoom == null) {
        break missingId;
      }

      id = R.id.rbSeparateRoom;
      RadioButton rbSeparateRoom = rootView.findViewById(id);
      if (rbSeparateRoom == null) {
        break missingId;
      }

      id = R.id.rbSharedRoom;
      RadioButton rbSharedRoom = rootView.findViewById(id);
      if (rbSharedRoom == null) {
        break missingId;
      }

      id = R.id.rgBachlor;
      RadioGroup rgBachlor = rootView.findViewById(id);
      if (rgBachlor == null) {
        break missingId;
      }

      // An ID with underscores maps to a camel-case field, here tv_ag_accepted to tvAgAccepted.
      // The id variable keeps the raw constant for the error message.
      id = R.id.tv_ag_accepted;
      Button tvAgAccepted = rootView.findViewById(id);
      if (tvAgAccepted == null) {
        break missingId;
      }

      id = R.id.tv_ag_approveBachelor;
      TextView tvAgApproveBachelor = rootView.findViewById(id);
      if (tvAgApproveBachelor == null) {
        break missingId;
      }

      id = R.id.tvTakePhotoBachlor;
      TextView tvTakePhotoBachlor = rootView.findViewById(id);
      if (tvTakePhotoBachlor == null) {
        break missingId;
      }

      id = R.id.txtBachlorTotal;
      TextView txtBachlorTotal = rootView.findViewById(id);
      if (txtBachlorTotal == null) {
        break missingId;
      }

      id = R.id.txtRotarianNameView;
      TextView txtRotarianNameView = rootView.findViewById(id);
      if (txtRotarianNameView == null) {
        break missingId;
      }

      id = R.id.txtuplrd;
      TextView txtuplrd = rootView.findViewById(id);
      if (txtuplrd == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as bachelorLayout.
      return new LayoutBachelorBinding((LinearLayout) rootView, bachelorLayout, btBachBackTo,
          btnBachelorSave, ivProofBachlor1, ivViewBachlor, llMain, rbMyOwnRoom, rbSeparateRoom,
          rbSharedRoom, rgBachlor, tvAgAccepted, tvAgApproveBachelor, tvTakePhotoBachlor,
          txtBachlorTotal, txtRotarianNameView, txtuplrd);
    }
    // Only reached by a break; id names the first ID in the order above that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
