/*
 * Binds the item_address_proof_ag layout, whose root is a CardView, exposing its icon image,
 * upload container and proof-name text. inflate builds the tree, optionally adds it to a parent,
 * and hands the root to bind. bind resolves the three ids in order and either builds the binding
 * or throws, naming the first one missing.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class ItemAddressProofAgBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card directly. bind's cast requires the layout's
   * outer element to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final TextView txtAddrsProofName;

  private ItemAddressProofAgBinding(@NonNull CardView rootView, @NonNull ImageView iconImageView,
      @NonNull LinearLayout layoutUpload, @NonNull TextView txtAddrsProofName) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.layoutUpload = layoutUpload;
    this.txtAddrsProofName = txtAddrsProofName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressProofAgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the card's layout_ attributes from the XML. The
    // three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressProofAgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the card itself. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_address_proof_ag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressProofAgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = rootView.findViewById(id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.txtAddrsProofName;
      TextView txtAddrsProofName = rootView.findViewById(id);
      if (txtAddrsProofName == null) {
        break missingId;
      }

      return new ItemAddressProofAgBinding((CardView) rootView, iconImageView, layoutUpload,
          txtAddrsProofName);
    }
    // Reached only after a break. The id left over from the failing lookup is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
