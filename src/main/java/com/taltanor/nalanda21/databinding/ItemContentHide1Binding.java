/*
 * Holds typed references to the views of the item_content_hide_1 layout, so callers reach them as
 * fields instead of repeating ID lookups. Either inflate overload creates the view tree and passes
 * its root to bind. bind resolves every child by ID, stops at the first one it cannot find, and
 * calls the private constructor only when all lookups succeed, so a returned instance has every
 * public field set. The outer LinearLayout serves both as getRoot() and as contentHide. The fields
 * are final, so an instance never changes after construction.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public final class ItemContentHide1Binding implements ViewBinding {
  /**
   * Same object as contentHide; it is kept private and exposed through getRoot() to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind takes it from the cast root, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout contentHide;

  /**
   * The three expandable sections are separate fields; nothing in this class expands or collapses
   * them, so that is left to the code holding the binding.
   */
  @NonNull
  public final ExpandableRelativeLayout expandableLayout1;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout2;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout3;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCoat;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final Spinner spMode;

  @NonNull
  public final Spinner spStatus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBankApprove;

  @NonNull
  public final TextView tvCoat;

  @NonNull
  public final TextView tvCoatApprove;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPersonalApprove;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order must match the constructor call at the end of bind.
   */
  private ItemContentHide1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentHide,
      @NonNull ExpandableRelativeLayout expandableLayout1,
      @NonNull ExpandableRelativeLayout expandableLayout2,
      @NonNull ExpandableRelativeLayout expandableLayout3, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llCoat, @NonNull LinearLayout llPersonal,
      @NonNull Spinner spMode, @NonNull Spinner spStatus, @NonNull TextView textView,
      @NonNull TextView tvBankApprove, @NonNull TextView tvCoat, @NonNull TextView tvCoatApprove,
      @NonNull TextView tvDOB, @NonNull TextView tvGender, @NonNull TextView tvPersonal,
      @NonNull TextView tvPersonalApprove, @NonNull TextView tvPhone, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.contentHide = contentHide;
    this.expandableLayout1 = expandableLayout1;
    this.expandableLayout2 = expandableLayout2;
    this.expandableLayout3 = expandableLayout3;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivPlay = ivPlay;
    this.llBank = llBank;
    this.llCoat = llCoat;
    this.llPersonal = llPersonal;
    this.spMode = spMode;
    this.spStatus = spStatus;
    this.textView = textView;
    this.tvBankApprove = tvBankApprove;
    this.tvCoat = tvCoat;
    this.tvCoatApprove = tvCoatApprove;
    this.tvDOB = tvDOB;
    this.tvGender = tvGender;
    this.tvPersonal = tvPersonal;
    this.tvPersonalApprove = tvPersonalApprove;
    this.tvPhone = tvPhone;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For this layout the returned view is the same object as contentHide.
    return rootView;
  }

  @NonNull
  public static ItemContentHide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams and
    // the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentHide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below, so the value
    // returned is the inflated view itself rather than the parent, which is what bind needs;
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.item_content_hide_1, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentHide1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID being sought, and
    // the code after the block turns that ID into the error; success returns from inside the
    // block.
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any ID lookup runs.
      LinearLayout contentHide = (LinearLayout) rootView;

      id = R.id.expandableLayout1;
      // findViewById searches the whole subtree, rootView included; a view with this ID but of
      // another class fails the implicit cast with ClassCastException rather than with the
      // missing-view error.
      ExpandableRelativeLayout expandableLayout1 = rootView.findViewById(id);
      if (expandableLayout1 == null) {
        break missingId;
      }

      id = R.id.expandableLayout2;
      ExpandableRelativeLayout expandableLayout2 = rootView.findViewById(id);
      if (expandableLayout2 == null) {
        break missingId;
      }

      id = R.id.expandableLayout3;
      ExpandableRelativeLayout expandableLayout3 = rootView.findViewById(id);
      if (expandableLayout3 == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The IDs mix snake_case (ll_bank, ll_Coat, tv_coat, tv_personal, video_view) with
      // camelCase, and those field names differ from their ID names, so search the layout by the
      // R.id name, not by the field name.
      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_Coat;
      LinearLayout llCoat = rootView.findViewById(id);
      if (llCoat == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = rootView.findViewById(id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.spMode;
      Spinner spMode = rootView.findViewById(id);
      if (spMode == null) {
        break missingId;
      }

      id = R.id.spStatus;
      Spinner spStatus = rootView.findViewById(id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBankApprove;
      TextView tvBankApprove = rootView.findViewById(id);
      if (tvBankApprove == null) {
        break missingId;
      }

      id = R.id.tv_coat;
      TextView tvCoat = rootView.findViewById(id);
      if (tvCoat == null) {
        break missingId;
      }

      id = R.id.tvCoatApprove;
      TextView tvCoatApprove = rootView.findViewById(id);
      if (tvCoatApprove == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = rootView.findViewById(id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvPersonalApprove;
      TextView tvPersonalApprove = rootView.findViewById(id);
      if (tvPersonalApprove == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty-two ID lookups succeeded; rootView is passed twice, once as
      // the private root and once as contentHide.
      return new ItemContentHide1Binding((LinearLayout) rootView, contentHide, expandableLayout1,
          expandableLayout2, expandableLayout3, ivArrow1, ivArrow2, ivArrow3, ivPlay, llBank,
          llCoat, llPersonal, spMode, spStatus, textView, tvBankApprove, tvCoat, tvCoatApprove,
          tvDOB, tvGender, tvPersonal, tvPersonalApprove, tvPhone, videoView);
    }
    // Turns the numeric ID into its resource name, for example "com.taltanor.nalanda21:id/tvPhone",
    // so the message points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partial binding; for example, if
    // only video_view is absent, every earlier lookup passes and the message names video_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
