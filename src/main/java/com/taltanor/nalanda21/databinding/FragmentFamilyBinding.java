/*
 * Wraps the view tree of the fragment_family layout so callers reach each widget through a typed
 * final field instead of repeated lookups. Either inflate overload produces the tree and hands its
 * root to bind. bind resolves every required id once, stops at the first one that is absent, and
 * only then calls the private constructor, so a returned object has every field filled. getRoot
 * returns the outer LinearLayout that callers place on screen. The binding holds no state beyond
 * these references, which stay fixed for its lifetime.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

/**
 * The layout's outer element must be a LinearLayout, because bind casts the passed view to that
 * type. Any other root fails with a ClassCastException rather than the missing-view error.
 */
public final class FragmentFamilyBinding implements ViewBinding {
  /**
   * Outer view of the layout, exposed only through getRoot. mainView refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bedGrt;

  @NonNull
  public final TextView bedLess;

  @NonNull
  public final Button btnAge;

  @NonNull
  public final Button btnAgeG;

  @NonNull
  public final Button btnAgeMinus;

  @NonNull
  public final Button btnAgeMinusG;

  @NonNull
  public final Button btnAgePlus;

  @NonNull
  public final Button btnAgePlusG;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final TextView cardviewCheckinputTvCategory;

  @NonNull
  public final CheckBox chkbSpouse;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout lnrAge;

  @NonNull
  public final LinearLayout lnrAgeG;

  /**
   * Not found by id: bind assigns the root itself here, so mainView and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView roomGrt;

  @NonNull
  public final TextView roomLess;

  @NonNull
  public final TableLayout tblRent;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalGrt;

  @NonNull
  public final TextView totalLess;

  @NonNull
  public final TextView txtBedCountSpouse;

  @NonNull
  public final TextView txtChildrnPlus;

  @NonNull
  public final TextView txtFamily;

  @NonNull
  public final TextView txtNextUp;

  @NonNull
  public final TextView txtProceed;

  @NonNull
  public final TextView txtProceedG;

  @NonNull
  public final TextView txtRoomCountSpouse;

  @NonNull
  public final TextView txtSpouserentView;

  @NonNull
  public final TextView txtchildDetails;

  @NonNull
  public final TextView txtgetTotal;

  @NonNull
  public final TextView txtless;

  @NonNull
  public final TextView txtlessG;

  @NonNull
  public final TextView txttotal;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView bedGrt,
      @NonNull TextView bedLess, @NonNull Button btnAge, @NonNull Button btnAgeG,
      @NonNull Button btnAgeMinus, @NonNull Button btnAgeMinusG, @NonNull Button btnAgePlus,
      @NonNull Button btnAgePlusG, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull TextView cardviewCheckinputTvCategory, @NonNull CheckBox chkbSpouse,
      @NonNull LinearLayout linearLayoutOne, @NonNull LinearLayout lnrAge,
      @NonNull LinearLayout lnrAgeG, @NonNull LinearLayout mainView, @NonNull TextView roomGrt,
      @NonNull TextView roomLess, @NonNull TableLayout tblRent, @NonNull TextView totalAmt,
      @NonNull TextView totalGrt, @NonNull TextView totalLess, @NonNull TextView txtBedCountSpouse,
      @NonNull TextView txtChildrnPlus, @NonNull TextView txtFamily, @NonNull TextView txtNextUp,
      @NonNull TextView txtProceed, @NonNull TextView txtProceedG,
      @NonNull TextView txtRoomCountSpouse, @NonNull TextView txtSpouserentView,
      @NonNull TextView txtchildDetails, @NonNull TextView txtgetTotal, @NonNull TextView txtless,
      @NonNull TextView txtlessG, @NonNull TextView txttotal) {
    this.rootView = rootView;
    this.bedGrt = bedGrt;
    this.bedLess = bedLess;
    this.btnAge = btnAge;
    this.btnAgeG = btnAgeG;
    this.btnAgeMinus = btnAgeMinus;
    this.btnAgeMinusG = btnAgeMinusG;
    this.btnAgePlus = btnAgePlus;
    this.btnAgePlusG = btnAgePlusG;
    this.card1 = card1;
    this.card2 = card2;
    this.cardviewCheckinputTvCategory = cardviewCheckinputTvCategory;
    this.chkbSpouse = chkbSpouse;
    this.linearLayoutOne = linearLayoutOne;
    this.lnrAge = lnrAge;
    this.lnrAgeG = lnrAgeG;
    this.mainView = mainView;
    this.roomGrt = roomGrt;
    this.roomLess = roomLess;
    this.tblRent = tblRent;
    this.totalAmt = totalAmt;
    this.totalGrt = totalGrt;
    this.totalLess = totalLess;
    this.txtBedCountSpouse = txtBedCountSpouse;
    this.txtChildrnPlus = txtChildrnPlus;
    this.txtFamily = txtFamily;
    this.txtNextUp = txtNextUp;
    this.txtProceed = txtProceed;
    this.txtProceedG = txtProceedG;
    this.txtRoomCountSpouse = txtRoomCountSpouse;
    this.txtSpouserentView = txtSpouserentView;
    this.txtchildDetails = txtchildDetails;
    this.txtgetTotal = txtgetTotal;
    this.txtless = txtless;
    this.txtlessG = txtlessG;
    this.txttotal = txttotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes from the XML and the tree
   * stays detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch below never runs
    // for this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params suited to it. Attachment is
    // kept false here and done separately below, because with attachToRoot true inflate returns
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_family, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. findViewById searches the given view and all
   * its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static FragmentFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null result breaks out to the error path below while id still holds the
    // id that failed, and reaching the return means every lookup succeeded. Lookups run in field
    // order, so when several views are missing only the first one in this sequence is reported.
    missingId: {
      id = R.id.bedGrt;
      // findViewById is generic, so its result takes the local's declared type without a written
      // cast. A view with this id but a different class would throw ClassCastException at this
      // assignment.
      TextView bedGrt = rootView.findViewById(id);
      if (bedGrt == null) {
        break missingId;
      }

      id = R.id.bedLess;
      TextView bedLess = rootView.findViewById(id);
      if (bedLess == null) {
        break missingId;
      }

      id = R.id.btnAge;
      Button btnAge = rootView.findViewById(id);
      if (btnAge == null) {
        break missingId;
      }

      id = R.id.btnAgeG;
      Button btnAgeG = rootView.findViewById(id);
      if (btnAgeG == null) {
        break missingId;
      }

      id = R.id.btnAgeMinus;
      Button btnAgeMinus = rootView.findViewById(id);
      if (btnAgeMinus == null) {
        break missingId;
      }

      id = R.id.btnAgeMinusG;
      Button btnAgeMinusG = rootView.findViewById(id);
      if (btnAgeMinusG == null) {
        break missingId;
      }

      id = R.id.btnAgePlus;
      Button btnAgePlus = rootView.findViewById(id);
      if (btnAgePlus == null) {
        break missingId;
      }

      id = R.id.btnAgePlusG;
      Button btnAgePlusG = rootView.findViewById(id);
      if (btnAgePlusG == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.cardview_checkinput_tv_category;
      TextView cardviewCheckinputTvCategory = rootView.findViewById(id);
      if (cardviewCheckinputTvCategory == null) {
        break missingId;
      }

      id = R.id.chkb_spouse;
      CheckBox chkbSpouse = rootView.findViewById(id);
      if (chkbSpouse == null) {
        break missingId;
      }

      id = R.id.linear_layout_one;
      LinearLayout linearLayoutOne = rootView.findViewById(id);
      if (linearLayoutOne == null) {
        break missingId;
      }

      id = R.id.lnrAge;
      LinearLayout lnrAge = rootView.findViewById(id);
      if (lnrAge == null) {
        break missingId;
      }

      id = R.id.lnrAgeG;
      LinearLayout lnrAgeG = rootView.findViewById(id);
      if (lnrAgeG == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException even if later ids are also missing.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.roomGrt;
      TextView roomGrt = rootView.findViewById(id);
      if (roomGrt == null) {
        break missingId;
      }

      id = R.id.roomLess;
      TextView roomLess = rootView.findViewById(id);
      if (roomLess == null) {
        break missingId;
      }

      id = R.id.tblRent;
      TableLayout tblRent = rootView.findViewById(id);
      if (tblRent == null) {
        break missingId;
      }

      id = R.id.totalAmt;
      TextView totalAmt = rootView.findViewById(id);
      if (totalAmt == null) {
        break missingId;
      }

      id = R.id.totalGrt;
      TextView totalGrt = rootView.findViewById(id);
      if (totalGrt == null) {
        break missingId;
      }

      id = R.id.totalLess;
      TextView totalLess = rootView.findViewById(id);
      if (totalLess == null) {
        break missingId;
      }

      id = R.id.txtBedCountSpouse;
      TextView txtBedCountSpouse = rootView.findViewById(id);
      if (txtBedCountSpouse == null) {
        break missingId;
      }

      id = R.id.txtChildrnPlus;
      TextView txtChildrnPlus = rootView.findViewById(id);
      if (txtChildrnPlus == null) {
        break missingId;
      }

      id = R.id.txtFamily;
      TextView txtFamily = rootView.findViewById(id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txtNextUp;
      TextView txtNextUp = rootView.findViewById(id);
      if (txtNextUp == null) {
        break missingId;
      }

      id = R.id.txtProceed;
      TextView txtProceed = rootView.findViewById(id);
      if (txtProceed == null) {
        break missingId;
      }

      id = R.id.txtProceedG;
      TextView txtProceedG = rootView.findViewById(id);
      if (txtProceedG == null) {
        break missingId;
      }

      id = R.id.txtRoomCountSpouse;
      TextView txtRoomCountSpouse = rootView.findViewById(id);
      if (txtRoomCountSpouse == null) {
        break missingId;
      }

      id = R.id.txtSpouserentView;
      TextView txtSpouserentView = rootView.findViewById(id);
      if (txtSpouserentView == null) {
        break missingId;
      }

      id = R.id.txtchildDetails;
      TextView txtchildDetails = rootView.findViewById(id);
      if (txtchildDetails == null) {
        break missingId;
      }

      id = R.id.txtgetTotal;
      TextView txtgetTotal = rootView.findViewById(id);
      if (txtgetTotal == null) {
        break missingId;
      }

      id = R.id.txtless;
      TextView txtless = rootView.findViewById(id);
      if (txtless == null) {
        break missingId;
      }

      id = R.id.txtlessG;
      TextView txtlessG = rootView.findViewById(id);
      if (txtlessG == null) {
        break missingId;
      }

      id = R.id.txttotal;
      TextView txttotal = rootView.findViewById(id);
      if (txttotal == null) {
        break missingId;
      }

      // The same cast already succeeded for mainView, so it cannot fail here; the root argument
      // and mainView are one object.
      return new FragmentFamilyBinding((LinearLayout) rootView, bedGrt, bedLess, btnAge, btnAgeG,
          btnAgeMinus, btnAgeMinusG, btnAgePlus, btnAgePlusG, card1, card2,
          cardviewCheckinputTvCategory, chkbSpouse, linearLayoutOne, lnrAge, lnrAgeG, mainView,
          roomGrt, roomLess, tblRent, totalAmt, totalGrt, totalLess, txtBedCountSpouse,
          txtChildrnPlus, txtFamily, txtNextUp, txtProceed, txtProceedG, txtRoomCountSpouse,
          txtSpouserentView, txtchildDetails, txtgetTotal, txtless, txtlessG, txttotal);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name so the
    // message names the view: a layout lacking only txttotal passes every earlier lookup and
    // reports a name ending in id/txttotal.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
