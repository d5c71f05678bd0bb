/*
 * Holds typed references to the views of the family layout so callers can reach them without
 * repeated lookups. Either inflate method builds the view tree from the layout resource and hands
 * its root to bind. bind finds each required child by ID, wraps two included sub-layouts in their
 * own binding objects, and passes everything to the private constructor. bind stops at the first
 * child it cannot find and throws a NullPointerException naming that ID, so a returned instance
 * has every field set. The root must be a ScrollView, because bind casts it to that type.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

/**
 * One instance per bound view tree; all fields are final, so a binding keeps pointing at the same
 * views for its whole lifetime.
 */
public final class FamilyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object in as mainView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout adults;

  /**
   * Binding for an included sub-layout, built by AgeLayoutBinding.bind from the view found under
   * the ageLayout ID, so that class's own lookup rules apply to it.
   */
  @NonNull
  public final AgeLayoutBinding ageLayout;

  /**
   * Binding for the included view under the bachelor_view ID, built the same way as ageLayout.
   */
  @NonNull
  public final LayoutBachelorBinding bachelorView;

  @NonNull
  public final Button btAddressProof;

  @NonNull
  public final Button btBackTo;

  @NonNull
  public final CheckBox chkadditionalRoomRent;

  @NonNull
  public final LinearLayout completedLayout;

  /**
   * Separate from creditLayout: each is looked up under its own ID, creadit_layout and
   * credit_layout, so both must exist in the layout.
   */
  @NonNull
  public final LinearLayout creaditLayout;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final TextView creditStore;

  @NonNull
  public final LinearLayout creditly;

  @NonNull
  public final TextView distributorName;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout llAdditional;

  @NonNull
  public final LinearLayout lnrAddChild;

  @NonNull
  public final LinearLayout lnrAddChildText;

  @NonNull
  public final LinearLayout lnrAdult;

  @NonNull
  public final LinearLayout lnrFamily;

  @NonNull
  public final LinearLayout lnrLessFive;

  @NonNull
  public final LinearLayout lnrLessFiveTwlve;

  @NonNull
  public final LinearLayout lnrRent;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so no
   * lookup for a separate ID takes place.
   */
  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final LinearLayout orderAnalyticsLl;

  @NonNull
  public final RadioButton rbBachelor;

  @NonNull
  public final RadioButton rbWithFamily;

  /**
   * bind looks up this group and the two radio buttons independently, so nothing in this class
   * ties the buttons to the group.
   */
  @NonNull
  public final RadioGroup rgFamily;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView tvAgApproveFamily;

  @NonNull
  public final TextView tvAllFamily;

  @NonNull
  public final TextView tvChildLess5Rent;

  @NonNull
  public final TextView tvFamilyView;

  @NonNull
  public final TextView tvFamilyViewProof;

  @NonNull
  public final TextView tvshared;

  @NonNull
  public final TextView txtAddSpouse;

  @NonNull
  public final TextView txtAdults;

  /**
   * The txtC fields run C1 and then C3 to C8; bind looks up exactly those seven IDs, so there is
   * no txtC2 field to use.
   */
  @NonNull
  public final TextView txtC1;

  @NonNull
  public final TextView txtC3;

  @NonNull
  public final TextView txtC4;

  @NonNull
  public final TextView txtC5;

  @NonNull
  public final TextView txtC6;

  @NonNull
  public final TextView txtC7;

  @NonNull
  public final TextView txtC8;

  @NonNull
  public final TextView txtCountAdults;

  @NonNull
  public final TextView txtFamily;

  @NonNull
  public final TextView txtS1;

  @NonNull
  public final TextView txtSharedRoomRent;

  @NonNull
  public final TextView txtSpouseRoomCount;

  @NonNull
  public final TextView txtSpouseRoomCountRate;

  /**
   * The only field declared as EditText; every other txt-prefixed field is a plain TextView.
   */
  @NonNull
  public final EditText txtadditionalRoomRent;

  @NonNull
  public final TextView txtgntTotal;

  @NonNull
  public final TextView txtr1;

  @NonNull
  public final TextView txtrre;

  @NonNull
  public final TextView txtsps;

  /**
   * Held as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View viewAdlt;

  @NonNull
  public final View viewLess;

  @NonNull
  public final View viewLessGrt;

  /**
   * Reached only through bind, which has already checked every argument for null. The argument
   * order must match the field list exactly, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private FamilyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout adults,
      @NonNull AgeLayoutBinding ageLayout, @NonNull LayoutBachelorBinding bachelorView,
      @NonNull Button btAddressProof, @NonNull Button btBackTo,
      @NonNull CheckBox chkadditionalRoomRent, @NonNull LinearLayout completedLayout,
      @NonNull LinearLayout creaditLayout, @NonNull LinearLayout creditLayout,
      @NonNull TextView creditStore, @NonNull LinearLayout creditly,
      @NonNull TextView distributorName, @NonNull LinearLayout frame,
      @NonNull LinearLayout llAdditional, @NonNull LinearLayout lnrAddChild,
      @NonNull LinearLayout lnrAddChildText, @NonNull LinearLayout lnrAdult,
      @NonNull LinearLayout lnrFamily, @NonNull LinearLayout lnrLessFive,
      @NonNull LinearLayout lnrLessFiveTwlve, @NonNull LinearLayout lnrRent,
      @NonNull ScrollView mainView, @NonNull LinearLayout orderAnalyticsLl,
      @NonNull RadioButton rbBachelor, @NonNull RadioButton rbWithFamily,
      @NonNull RadioGroup rgFamily, @NonNull LinearLayout sortLayout,
      @NonNull TextView tvAgApproveFamily, @NonNull TextView tvAllFamily,
      @NonNull TextView tvChildLess5Rent, @NonNull TextView tvFamilyView,
      @NonNull TextView tvFamilyViewProof, @NonNull TextView tvshared,
      @NonNull TextView txtAddSpouse, @NonNull TextView txtAdults, @NonNull TextView txtC1,
      @NonNull TextView txtC3, @NonNull TextView txtC4, @NonNull TextView txtC5,
      @NonNull TextView txtC6, @NonNull TextView txtC7, @NonNull TextView txtC8,
      @NonNull TextView txtCountAdults, @NonNull TextView txtFamily, @NonNull TextView txtS1,
      @NonNull TextView txtSharedRoomRent, @NonNull TextView txtSpouseRoomCount,
      @NonNull TextView txtSpouseRoomCountRate, @NonNull EditText txtadditionalRoomRent,
      @NonNull TextView txtgntTotal, @NonNull TextView txtr1, @NonNull TextView txtrre,
      @NonNull TextView txtsps, @NonNull View viewAdlt, @NonNull View viewLess,
      @NonNull View viewLessGrt) {
    // Plain assignments with no checks; all validation happens in bind before this runs.
    this.rootView = rootView;
    this.adults = adults;
    this.ageLayout = ageLayout;
    this.bachelorView = bachelorView;
    this.btAddressProof = btAddressProof;
    this.btBackTo = btBackTo;
    this.chkadditionalRoomRent = chkadditionalRoomRent;
    this.completedLayout = completedLayout;
    this.creaditLayout = creaditLayout;
    this.creditLayout = creditLayout;
    this.creditStore = creditStore;
    this.creditly = creditly;
    this.distributorName = distributorName;
    this.frame = frame;
    this.llAdditional = llAdditional;
    this.lnrAddChild = lnrAddChild;
    this.lnrAddChildText = lnrAddChildText;
    this.lnrAdult = lnrAdult;
    this.lnrFamily = lnrFamily;
    this.lnrLessFive = lnrLessFive;
    this.lnrLessFiveTwlve = lnrLessFiveTwlve;
    this.lnrRent = lnrRent;
    this.mainView = mainView;
    this.orderAnalyticsLl = orderAnalyticsLl;
    this.rbBachelor = rbBachelor;
    this.rbWithFamily = rbWithFamily;
    this.rgFamily = rgFamily;
    this.sortLayout = sortLayout;
    this.tvAgApproveFamily = tvAgApproveFamily;
    this.tvAllFamily = tvAllFamily;
    this.tvChildLess5Rent = tvChildLess5Rent;
    this.tvFamilyView = tvFamilyView;
    this.tvFamilyViewProof = tvFamilyViewProof;
    this.tvshared = tvshared;
    this.txtAddSpouse = txtAddSpouse;
    this.txtAdults = txtAdults;
    this.txtC1 = txtC1;
    this.txtC3 = txtC3;
    this.txtC4 = txtC4;
    this.txtC5 = txtC5;
    this.txtC6 = txtC6;
    this.txtC7 = txtC7;
    this.txtC8 = txtC8;
    this.txtCountAdults = txtCountAdults;
    this.txtFamily = txtFamily;
    this.txtS1 = txtS1;
    this.txtSharedRoomRent = txtSharedRoomRent;
    this.txtSpouseRoomCount = txtSpouseRoomCount;
    this.txtSpouseRoomCountRate = txtSpouseRoomCountRate;
    this.txtadditionalRoomRent = txtadditionalRoomRent;
    this.txtgntTotal = txtgntTotal;
    this.txtr1 = txtr1;
    this.txtrre = txtrre;
    this.txtsps = txtsps;
    this.viewAdlt = viewAdlt;
    this.viewLess = viewLess;
    this.viewLessGrt = viewLessGrt;
  }

  /**
   * Returns the ScrollView that bind received, typed as ScrollView rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes attachToRoot false, so the parent is used only to build layout params. With
    // true, inflate would return the parent rather than the layout's root. The explicit addView
    // below does the attaching instead.
    View root = inflater.inflate(R.layout.family, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout. The tree must contain every ID looked up
   * below, and its root must be a ScrollView.
   */
  @NonNull
  public static FamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and success
    // returns from inside it. Falling out of the block therefore means id holds the first ID that
    // was not found.
    missingId: {
      // Lookups run in a fixed order. If both adults and btBackTo were absent, id would stop at
      // adults and the message would name only that one.
      id = R.id.adults;
      // findViewById is generic, so the assignment casts implicitly. A view of another class under
      // this ID fails with ClassCastException, not with the null check below.
      LinearLayout adults = rootView.findViewById(R.id.adults);
      if (adults == null) {
        break missingId;
      }

      id = R.id.ageLayout;
      // Found as a plain View because the included layout is handed to its own binding class
      // rather than stored directly.
      View ageLayout = rootView.findViewById(R.id.ageLayout);
      if (ageLayout == null) {
        break missingId;
      }
      // AgeLayoutBinding.bind checks the included layout's own children, so it can throw before
      // any of the lookups that follow here have run.
      AgeLayoutBinding binding_ageLayout = AgeLayoutBinding.bind(ageLayout);

      id = R.id.bachelor_view;
      View bachelorView = rootView.findViewById(R.id.bachelor_view);
      if (bachelorView == null) {
        break missingId;
      }
      // Same pattern as ageLayout: the included view is wrapped right after it is found, before
      // the next lookup.
      LayoutBachelorBinding binding_bachelorView = LayoutBachelorBinding.bind(bachelorView);

      id = R.id.btAddressProof;
      Button btAddressProof = rootView.findViewById(R.id.btAddressProof);
      if (btAddressProof == null) {
        break missingId;
      }

      id = R.id.btBackTo;
      Button btBackTo = rootView.findViewById(R.id.btBackTo);
      if (btBackTo == null) {
        break missingId;
      }

      id = R.id.chkadditionalRoomRent;
      CheckBox chkadditionalRoomRent = rootView.findViewById(R.id.chkadditionalRoomRent);
      if (chkadditionalRoomRent == null) {
        break missingId;
      }

      id = R.id.completed_layout;
      LinearLayout completedLayout = rootView.findViewById(R.id.completed_layout);
      if (completedLayout == null) {
        break missingId;
      }

      id = R.id.creadit_layout;
      LinearLayout creaditLayout = rootView.findViewById(R.id.creadit_layout);
      if (creaditLayout == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      LinearLayout creditLayout = rootView.findViewById(R.id.credit_layout);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.credit_store;
      TextView creditStore = rootView.findViewById(R.id.credit_store);
      if (creditStore == null) {
        break missingId;
      }

      id = R.id.creditly;
      LinearLayout creditly = rootView.findViewById(R.id.creditly);
      if (creditly == null) {
        break missingId;
      }

      id = R.id.distributor_name;
      TextView distributorName = rootView.findViewById(R.id.distributor_name);
      if (distributorName == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.llAdditional;
      LinearLayout llAdditional = rootView.findViewById(R.id.llAdditional);
      if (llAdditional == null) {
        break missingId;
      }

      id = R.id.lnrAddChild;
      LinearLayout lnrAddChild = rootView.findViewById(R.id.lnrAddChild);
      if (lnrAddChild == null) {
        break missingId;
      }

      id = R.id.lnrAddChildText;
      LinearLayout lnrAddChildText = rootView.findViewById(R.id.lnrAddChildText);
      if (lnrAddChildText == null) {
        break missingId;
      }

      id = R.id.lnrAdult;
      LinearLayout lnrAdult = rootView.findViewById(R.id.lnrAdult);
      if (lnrAdult == null) {
        break missingId;
      }

      id = R.id.lnrFamily;
      LinearLayout lnrFamily = rootView.findViewById(R.id.lnrFamily);
      if (lnrFamily == null) {
        break missingId;
      }

      id = R.id.lnrLessFive;
      LinearLayout lnrLessFive = rootView.findViewById(R.id.lnrLessFive);
      if (lnrLessFive == null) {
        break missingId;
      }

      id = R.id.lnrLessFiveTwlve;
      LinearLayout lnrLessFiveTwlve = rootView.findViewById(R.id.lnrLessFiveTwlve);
      if (lnrLessFiveTwlve == null) {
        break missingId;
      }

      id = R.id.lnrRent;
      LinearLayout lnrRent = rootView.findViewById(R.id.lnrRent);
      if (lnrRent == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as mainView. A root of any other type throws
      // ClassCastException at this cast, once every lookup above has passed.
      ScrollView mainView = (ScrollView) rootView;

      id = R.id.order_analytics_ll;
      LinearLayout orderAnalyticsLl = rootView.findViewById(R.id.order_analytics_ll);
      if (orderAnalyticsLl == null) {
        break missingId;
      }

      id = R.id.rbBachelor;
      RadioButton rbBachelor = rootView.findViewById(R.id.rbBachelor);
      if (rbBachelor == null) {
        break missingId;
      }

      id = R.id.rbWithFamily;
      RadioButton rbWithFamily = rootView.findViewById(R.id.rbWithFamily);
      if (rbWithFamily == null) {
        break missingId;
      }

      id = R.id.rgFamily;
      RadioGroup rgFamily = rootView.findViewById(R.id.rgFamily);
      if (rgFamily == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = rootView.findViewById(R.id.sort_layout);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tv_ag_approveFamily;
      TextView tvAgApproveFamily = rootView.findViewById(R.id.tv_ag_approveFamily);
      if (tvAgApproveFamily == null) {
        break missingId;
      }

      id = R.id.tv_allFamily;
      TextView tvAllFamily = rootView.findViewById(R.id.tv_allFamily);
      if (tvAllFamily == null) {
        break missingId;
      }

      id = R.id.tvChildLess5Rent;
      TextView tvChildLess5Rent = rootView.findViewById(R.id.tvChildLess5Rent);
      if (tvChildLess5Rent == null) {
        break missingId;
      }

      id = R.id.tvFamilyView;
      TextView tvFamilyView = rootView.findViewById(R.id.tvFamilyView);
      if (tvFamilyView == null) {
        break missingId;
      }

      id = R.id.tvFamilyViewProof;
      TextView tvFamilyViewProof = rootView.findViewById(R.id.tvFamilyViewProof);
      if (tvFamilyViewProof == null) {
        break missingId;
      }

      id = R.id.tvshared;
      TextView tvshared = rootView.findViewById(R.id.tvshared);
      if (tvshared == null) {
        break missingId;
      }

      id = R.id.txtAddSpouse;
      TextView txtAddSpouse = rootView.findViewById(R.id.txtAddSpouse);
      if (txtAddSpouse == null) {
        break missingId;
      }

      id = R.id.txtAdults;
      TextView txtAdults = rootView.findViewById(R.id.txtAdults);
      if (txtAdults == null) {
        break missingId;
      }

      id = R.id.txtC1;
      TextView txtC1 = rootView.findViewById(R.id.txtC1);
      if (txtC1 == null) {
        break missingId;
      }

      id = R.id.txtC3;
      TextView txtC3 = rootView.findViewById(R.id.txtC3);
      if (txtC3 == null) {
        break missingId;
      }

      id = R.id.txtC4;
      TextView txtC4 = rootView.findViewById(R.id.txtC4);
      if (txtC4 == null) {
        break missingId;
      }

      id = R.id.txtC5;
      TextView txtC5 = rootView.findViewById(R.id.txtC5);
      if (txtC5 == null) {
        break missingId;
      }

      id = R.id.txtC6;
      TextView txtC6 = rootView.findViewById(R.id.txtC6);
      if (txtC6 == null) {
        break missingId;
      }

      id = R.id.txtC7;
      TextView txtC7 = rootView.findViewById(R.id.txtC7);
      if (txtC7 == null) {
        break missingId;
      }

      id = R.id.txtC8;
      TextView txtC8 = rootView.findViewById(R.id.txtC8);
      if (txtC8 == null) {
        break missingId;
      }

      id = R.id.txtCountAdults;
      TextView txtCountAdults = rootView.findViewById(R.id.txtCountAdults);
      if (txtCountAdults == null) {
        break missingId;
      }

      id = R.id.txtFamily;
      TextView txtFamily = rootView.findViewById(R.id.txtFamily);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txtS1;
      TextView txtS1 = rootView.findViewById(R.id.txtS1);
      if (txtS1 == null) {
        break missingId;
      }

      id = R.id.txtSharedRoomRent;
      TextView txtSharedRoomRent = rootView.findViewById(R.id.txtSharedRoomRent);
      if (txtSharedRoomRent == null) {
        break missingId;
      }

      id = R.id.txtSpouseRoomCount;
      TextView txtSpouseRoomCount = rootView.findViewById(R.id.txtSpouseRoomCount);
      if (txtSpouseRoomCount == null) {
        break missingId;
      }

      id = R.id.txtSpouseRoomCountRate;
      TextView txtSpouseRoomCountRate = rootView.findViewById(R.id.txtSpouseRoomCountRate);
      if (txtSpouseRoomCountRate == null) {
        break missingId;
      }

      id = R.id.txtadditionalRoomRent;
      EditText txtadditionalRoomRent = rootView.findViewById(R.id.txtadditionalRoomRent);
      if (txtadditionalRoomRent == null) {
        break missingId;
      }

      id = R.id.txtgntTotal;
      TextView txtgntTotal = rootView.findViewById(R.id.txtgntTotal);
      if (txtgntTotal == null) {
        break missingId;
      }

      id = R.id.txtr1;
      TextView txtr1 = rootView.findViewById(R.id.txtr1);
      if (txtr1 == null) {
        break missingId;
      }

      id = R.id.txtrre;
      TextView txtrre = rootView.findViewById(R.id.txtrre);
      if (txtrre == null) {
        break missingId;
      }

      id = R.id.txtsps;
      TextView txtsps = rootView.findViewById(R.id.txtsps);
      if (txtsps == null) {
        break missingId;
      }

      id = R.id.viewAdlt;
      View viewAdlt = rootView.findViewById(R.id.viewAdlt);
      if (viewAdlt == null) {
        break missingId;
      }

      id = R.id.viewLess;
      View viewLess = rootView.findViewById(R.id.viewLess);
      if (viewLess == null) {
        break missingId;
      }

      id = R.id.viewLessGrt;
      View viewLessGrt = rootView.findViewById(R.id.viewLessGrt);
      if (viewLessGrt == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The arguments follow the constructor's
      // parameter order, with the root cast to ScrollView once more.
      return new FamilyBinding((ScrollView) rootView, adults, binding_ageLayout, binding_bachelorView,
          btAddressProof, btBackTo, chkadditionalRoomRent, completedLayout, creaditLayout,
          creditLayout, creditStore, creditly, distributorName, frame, llAdditional, lnrAddChild,
          lnrAddChildText, lnrAdult, lnrFamily, lnrLessFive, lnrLessFiveTwlve, lnrRent, mainView,
          orderAnalyticsLl, rbBachelor, rbWithFamily, rgFamily, sortLayout, tvAgApproveFamily,
          tvAllFamily, tvChildLess5Rent, tvFamilyView, tvFamilyViewProof, tvshared, txtAddSpouse,
          txtAdults, txtC1, txtC3, txtC4, txtC5, txtC6, txtC7, txtC8, txtCountAdults, txtFamily,
          txtS1, txtSharedRoomRent, txtSpouseRoomCount, txtSpouseRoomCountRate, txtadditionalRoomRent,
          txtgntTotal, txtr1, txtrre, txtsps, viewAdlt, viewLess, viewLessGrt);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // btBackTo gives a message ending in id/btBackTo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the @NonNull results of bind and both inflate methods
    // hold whenever they return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
