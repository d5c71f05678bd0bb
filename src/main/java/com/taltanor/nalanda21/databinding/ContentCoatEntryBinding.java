/*
 * Gives typed, final references to the views of the content_coat_entry layout, whose root is a
 * ScrollView. Callers can inflate the layout through either inflate method, or hand an already
 * inflated root to bind. Both paths end in bind, which looks up each id in a fixed order. Only
 * when every lookup succeeds does it pass the views to the private constructor. A missing view
 * stops binding with an exception that names its id, so a returned object never holds a null view.
 * getRoot gives the ScrollView to put on screen.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing which
 * layout class it holds.
 */
public final class ContentCoatEntryBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same view that bind
   * received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btBackTo;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etAbdomen;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etChest;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etShoulder;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoEdit;

  @NonNull
  public final LinearLayout llSelectedFile;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RelativeLayout rlAbdomen;

  @NonNull
  public final RelativeLayout rlChest;

  @NonNull
  public final RelativeLayout rlLength;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tlAbdomen;

  @NonNull
  public final TextInputLayout tlChest;

  @NonNull
  public final TextInputLayout tlLength;

  /**
   * Held as a Button even though its name starts with tv; if the view with this id is not a
   * Button, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvAgAccepted;

  @NonNull
  public final TextView tvAgApproveCoat;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSelectedSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadVideo;

  /**
   * Named view but holding the ConstraintLayout whose id is view, not the layout root, which is
   * rootView.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Called only from bind after every lookup returned non-null, so each field is set once and is
   * never null; the argument order must match the call in bind, since many parameters share a type
   * and a swap would still compile.
   */
  private ContentCoatEntryBinding(@NonNull ScrollView rootView, @NonNull Button btBackTo,
      @NonNull Button btSave, @NonNull EditText etAbdomen, @NonNull EditText etAmount,
      @NonNull EditText etChest, @NonNull EditText etLength, @NonNull EditText etShoulder,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideo, @NonNull ImageView ivVideoEdit,
      @NonNull LinearLayout llSelectedFile, @NonNull LinearLayout llSize,
      @NonNull RelativeLayout rlAbdomen, @NonNull RelativeLayout rlChest,
      @NonNull RelativeLayout rlLength, @NonNull RelativeLayout rlVideo,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextInputLayout tlAbdomen, @NonNull TextInputLayout tlChest,
      @NonNull TextInputLayout tlLength, @NonNull Button tvAgAccepted,
      @NonNull TextView tvAgApproveCoat, @NonNull TextView tvSelected,
      @NonNull TextView tvSelectedSize, @NonNull TextView tvTitle, @NonNull TextView tvUploadVideo,
      @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.btBackTo = btBackTo;
    this.btSave = btSave;
    this.etAbdomen = etAbdomen;
    this.etAmount = etAmount;
    this.etChest = etChest;
    this.etLength = etLength;
    this.etShoulder = etShoulder;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.ivVideoEdit = ivVideoEdit;
    this.llSelectedFile = llSelectedFile;
    this.llSize = llSize;
    this.rlAbdomen = rlAbdomen;
    this.rlChest = rlChest;
    this.rlLength = rlLength;
    this.rlVideo = rlVideo;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tlAbdomen = tlAbdomen;
    this.tlChest = tlChest;
    this.tlLength = tlLength;
    this.tvAgAccepted = tvAgAccepted;
    this.tvAgApproveCoat = tvAgApproveCoat;
    this.tvSelected = tvSelected;
    this.tvSelectedSize = tvSelectedSize;
    this.tvTitle = tvTitle;
    this.tvUploadVideo = tvUploadVideo;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView given to bind; all the public fields are views found within it.
    return rootView;
  }

  @NonNull
  public static ContentCoatEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no ViewGroup to build layout params for the root,
    // and the result is attached nowhere; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCoatEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type for
    // the root. Attaching is left to the next step so that inflate returns the inflated root
    // rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.content_coat_entry, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCoatEntryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the exception below; reaching the return
    // means all thirty-one views were found.
    missingId: {
      id = R.id.btBackTo;
      // findViewById searches rootView and its descendants; when several views are absent, only
      // the first missing one in this order is reported.
      Button btBackTo = rootView.findViewById(id);
      if (btBackTo == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etAbdomen;
      EditText etAbdomen = rootView.findViewById(id);
      if (etAbdomen == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etChest;
      EditText etChest = rootView.findViewById(id);
      if (etChest == null) {
        break missingId;
      }

      id = R.id.etLength;
      EditText etLength = rootView.findViewById(id);
      if (etLength == null) {
        break missingId;
      }

      id = R.id.etShoulder;
      EditText etShoulder = rootView.findViewById(id);
      if (etShoulder == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoEdit;
      ImageView ivVideoEdit = rootView.findViewById(id);
      if (ivVideoEdit == null) {
        break missingId;
      }

      // The layout id ll_selected_file is looked up by that name but stored in the field
      // llSelectedFile.
      id = R.id.ll_selected_file;
      LinearLayout llSelectedFile = rootView.findViewById(id);
      if (llSelectedFile == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.rlAbdomen;
      RelativeLayout rlAbdomen = rootView.findViewById(id);
      if (rlAbdomen == null) {
        break missingId;
      }

      id = R.id.rlChest;
      RelativeLayout rlChest = rootView.findViewById(id);
      if (rlChest == null) {
        break missingId;
      }

      id = R.id.rlLength;
      RelativeLayout rlLength = rootView.findViewById(id);
      if (rlLength == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tlAbdomen;
      TextInputLayout tlAbdomen = rootView.findViewById(id);
      if (tlAbdomen == null) {
        break missingId;
      }

      id = R.id.tlChest;
      TextInputLayout tlChest = rootView.findViewById(id);
      if (tlChest == null) {
        break missingId;
      }

      id = R.id.tlLength;
      TextInputLayout tlLength = rootView.findViewById(id);
      if (tlLength == null) {
        break missingId;
      }

      id = R.id.tvAgAccepted;
      Button tvAgAccepted = rootView.findViewById(id);
      if (tvAgAccepted == null) {
        break missingId;
      }

      // The layout id tv_ag_approveCoat is stored in the field tvAgApproveCoat.
      id = R.id.tv_ag_approveCoat;
      TextView tvAgApproveCoat = rootView.findViewById(id);
      if (tvAgApproveCoat == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedSize;
      TextView tvSelectedSize = rootView.findViewById(id);
      if (tvSelectedSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadVideo;
      TextView tvUploadVideo = rootView.findViewById(id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ScrollView, even when every
      // child lookup succeeded.
      return new ContentCoatEntryBinding((ScrollView) rootView, btBackTo, btSave, etAbdomen,
          etAmount, etChest, etLength, etShoulder, ivPlay, ivVideo, ivVideoEdit, llSelectedFile,
          llSize, rlAbdomen, rlChest, rlLength, rlVideo, textView, textView1, textView2, textView3,
          textView4, tlAbdomen, tlChest, tlLength, tvAgAccepted, tvAgApproveCoat, tvSelected,
          tvSelectedSize, tvTitle, tvUploadVideo, view);
    }
    // Example: if no view has id etChest, the lookups stop with id set to R.id.etChest,
    // getResourceName returns a name ending in id/etChest, and the message is Missing required
    // view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
