/*
 * Looks up every view of the fragment_family_ag layout once and holds it in a final field, so
 * callers reach each view by name instead of calling findViewById again. Control runs from inflate
 * to bind to the private constructor: inflate builds the view tree, bind searches it for each
 * required id in a fixed order, and only when every lookup succeeds does it construct the object.
 * If any id is absent, bind throws a NullPointerException naming that resource, so no instance
 * ever holds a null view. The layout's root must be a NestedScrollView, which getRoot hands back
 * for the caller to display.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

/**
 * Instances come only from bind, through the private constructor, so every field of an existing
 * binding refers to a view that was found in the same inflated tree.
 */
public final class FragmentFamilyAgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the method the ViewBinding interface
   * requires; the other views are public final fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field takes its name from its view id, turned to camel case with underscores
   * dropped, so renaming an id in the layout renames the field and breaks every caller that uses
   * it.
   */
  @NonNull
  public final ImageView bachelorImageView;

  @NonNull
  public final TextView bachelorName;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card12;

  @NonNull
  public final LinearLayout child512;

  @NonNull
  public final LinearLayout childgreat12;

  @NonNull
  public final LinearLayout childless5;

  @NonNull
  public final LinearLayout extraroomcount;

  @NonNull
  public final LinearLayout extraroomrent;

  @NonNull
  public final LinearLayout layoutBachelorName;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutOwnRoom;

  @NonNull
  public final LinearLayout layoutSeparatedRoom;

  @NonNull
  public final LinearLayout layoutSharedRoom;

  @NonNull
  public final LinearLayout linearLayoutBachelor;

  @NonNull
  public final LinearLayout linearLayoutFamily;

  /**
   * This field and linearLayoutBachelor come from two separate ids, linearlayoutbachelor and
   * linearLayoutBachelor, which differ only in letter case; both must stay in the layout or bind
   * fails.
   */
  @NonNull
  public final LinearLayout linearlayoutbachelor;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final LinearLayout totalAmountBachelor;

  /**
   * Comes from id tv_child_5_12_rent: the underscores are removed and the digits run together,
   * giving tvChild512Rent.
   */
  @NonNull
  public final TextView tvChild512Rent;

  @NonNull
  public final TextView tvChildGrt5Rent;

  @NonNull
  public final TextView tvChildLess5Rent;

  @NonNull
  public final TextView tvExtraRoomCount;

  @NonNull
  public final TextView tvExtraRoomRent;

  @NonNull
  public final TextView tvFamilyApprove;

  @NonNull
  public final TextView tvFamilyDetailsNotAdded;

  @NonNull
  public final TextView tvFamilyDisApprove;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvNameMember;

  @NonNull
  public final TextView tvNameMemberBachelor;

  @NonNull
  public final TextView tvSecondText;

  /**
   * Bound to id tvSharedRoom, while tvSharedRooms below is bound to tv_shared_rooms; the two are
   * different views despite the near-identical names.
   */
  @NonNull
  public final TextView tvSharedRoom;

  @NonNull
  public final TextView tvSharedRooms;

  @NonNull
  public final TextView tvSpouse;

  @NonNull
  public final TextView tvSpouseRoomRent;

  @NonNull
  public final TextView tvThirdText;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount12;

  /**
   * Only stores the views that bind has already found and checked for null.
   */
  private FragmentFamilyAgBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bachelorImageView, @NonNull TextView bachelorName,
      @NonNull CardView card1, @NonNull CardView card12, @NonNull LinearLayout child512,
      @NonNull LinearLayout childgreat12, @NonNull LinearLayout childless5,
      @NonNull LinearLayout extraroomcount, @NonNull LinearLayout extraroomrent,
      @NonNull LinearLayout layoutBachelorName, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout layoutOwnRoom, @NonNull LinearLayout layoutSeparatedRoom,
      @NonNull LinearLayout layoutSharedRoom, @NonNull LinearLayout linearLayoutBachelor,
      @NonNull LinearLayout linearLayoutFamily, @NonNull LinearLayout linearlayoutbachelor,
      @NonNull RecyclerView rvUpload, @NonNull LinearLayout totalAmountBachelor,
      @NonNull TextView tvChild512Rent, @NonNull TextView tvChildGrt5Rent,
      @NonNull TextView tvChildLess5Rent, @NonNull TextView tvExtraRoomCount,
      @NonNull TextView tvExtraRoomRent, @NonNull TextView tvFamilyApprove,
      @NonNull TextView tvFamilyDetailsNotAdded, @NonNull TextView tvFamilyDisApprove,
      @NonNull TextView tvFirstText, @NonNull TextView tvNameMember,
      @NonNull TextView tvNameMemberBachelor, @NonNull TextView tvSecondText,
      @NonNull TextView tvSharedRoom, @NonNull TextView tvSharedRooms, @NonNull TextView tvSpouse,
      @NonNull TextView tvSpouseRoomRent, @NonNull TextView tvThirdText,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount12) {
    this.rootView = rootView;
    this.bachelorImageView = bachelorImageView;
    this.bachelorName = bachelorName;
    this.card1 = card1;
    this.card12 = card12;
    this.child512 = child512;
    this.childgreat12 = childgreat12;
    this.childless5 = childless5;
    this.extraroomcount = extraroomcount;
    this.extraroomrent = extraroomrent;
    this.layoutBachelorName = layoutBachelorName;
    this.layoutNoData = layoutNoData;
    this.layoutOwnRoom = layoutOwnRoom;
    this.layoutSeparatedRoom = layoutSeparatedRoom;
    this.layoutSharedRoom = layoutSharedRoom;
    this.linearLayoutBachelor = linearLayoutBachelor;
    this.linearLayoutFamily = linearLayoutFamily;
    this.linearlayoutbachelor = linearlayoutbachelor;
    this.rvUpload = rvUpload;
    this.totalAmountBachelor = totalAmountBachelor;
    this.tvChild512Rent = tvChild512Rent;
    this.tvChildGrt5Rent = tvChildGrt5Rent;
    this.tvChildLess5Rent = tvChildLess5Rent;
    this.tvExtraRoomCount = tvExtraRoomCount;
    this.tvExtraRoomRent = tvExtraRoomRent;
    this.tvFamilyApprove = tvFamilyApprove;
    this.tvFamilyDetailsNotAdded = tvFamilyDetailsNotAdded;
    this.tvFamilyDisApprove = tvFamilyDisApprove;
    this.tvFirstText = tvFirstText;
    this.tvNameMember = tvNameMember;
    this.tvNameMemberBachelor = tvNameMemberBachelor;
    this.tvSecondText = tvSecondText;
    this.tvSharedRoom = tvSharedRoom;
    this.tvSharedRooms = tvSharedRooms;
    this.tvSpouse = tvSpouse;
    this.tvSpouseRoomRent = tvSpouseRoomRent;
    this.tvThirdText = tvThirdText;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount12 = tvTotalAmount12;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, which is the top of the inflated tree that
    // holds every other field's view.
    return rootView;
  }

  @NonNull
  public static FragmentFamilyAgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent and not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyAgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned root is the layout's own top view
    // rather than the parent. With a non-null parent, the root still gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_family_ag, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct call to bind, so a layout missing any id fails here with
    // the same exception.
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyAgBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // A labelled block lets every failed lookup jump straight to the error code below with break,
    // skipping the constructor call. Only the return at the end of the block leaves the method
    // normally.
    missingId: {
      // The id is stored before each lookup so that, on a break, it still holds the id that was
      // not found.
      id = R.id.bachelor_image_view;
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view has this id.
      ImageView bachelorImageView = rootView.findViewById(id);
      if (bachelorImageView == null) {
        break missingId;
      }

      id = R.id.bachelor_name;
      TextView bachelorName = rootView.findViewById(id);
      if (bachelorName == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_12;
      CardView card12 = rootView.findViewById(id);
      if (card12 == null) {
        break missingId;
      }

      // The id child5_12 becomes the field child512, following the same underscore-removal rule as
      // the other names.
      id = R.id.child5_12;
      LinearLayout child512 = rootView.findViewById(id);
      if (child512 == null) {
        break missingId;
      }

      id = R.id.childgreat12;
      LinearLayout childgreat12 = rootView.findViewById(id);
      if (childgreat12 == null) {
        break missingId;
      }

      id = R.id.childless5;
      LinearLayout childless5 = rootView.findViewById(id);
      if (childless5 == null) {
        break missingId;
      }

      id = R.id.extraroomcount;
      LinearLayout extraroomcount = rootView.findViewById(id);
      if (extraroomcount == null) {
        break missingId;
      }

      id = R.id.extraroomrent;
      LinearLayout extraroomrent = rootView.findViewById(id);
      if (extraroomrent == null) {
        break missingId;
      }

      id = R.id.layout_bachelor_name;
      LinearLayout layoutBachelorName = rootView.findViewById(id);
      if (layoutBachelorName == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_own_room;
      LinearLayout layoutOwnRoom = rootView.findViewById(id);
      if (layoutOwnRoom == null) {
        break missingId;
      }

      id = R.id.layout_separated_room;
      LinearLayout layoutSeparatedRoom = rootView.findViewById(id);
      if (layoutSeparatedRoom == null) {
        break missingId;
      }

      id = R.id.layout_shared_room;
      LinearLayout layoutSharedRoom = rootView.findViewById(id);
      if (layoutSharedRoom == null) {
        break missingId;
      }

      id = R.id.linearLayoutBachelor;
      LinearLayout linearLayoutBachelor = rootView.findViewById(id);
      if (linearLayoutBachelor == null) {
        break missingId;
      }

      id = R.id.linearLayoutFamily;
      LinearLayout linearLayoutFamily = rootView.findViewById(id);
      if (linearLayoutFamily == null) {
        break missingId;
      }

      // Separate from the linearLayoutBachelor lookup above; resource ids are case-sensitive, so
      // these are two distinct entries.
      id = R.id.linearlayoutbachelor;
      LinearLayout linearlayoutbachelor = rootView.findViewById(id);
      if (linearlayoutbachelor == null) {
        break missingId;
      }

      id = R.id.rv_upload;
      RecyclerView rvUpload = rootView.findViewById(id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.total_amount_bachelor;
      LinearLayout totalAmountBachelor = rootView.findViewById(id);
      if (totalAmountBachelor == null) {
        break missingId;
      }

      id = R.id.tv_child_5_12_rent;
      TextView tvChild512Rent = rootView.findViewById(id);
      if (tvChild512Rent == null) {
        break missingId;
      }

      id = R.id.tv_child_grt_5_rent;
      TextView tvChildGrt5Rent = rootView.findViewById(id);
      if (tvChildGrt5Rent == null) {
        break missingId;
      }

      id = R.id.tv_child_less_5_rent;
      TextView tvChildLess5Rent = rootView.findViewById(id);
      if (tvChildLess5Rent == null) {
        break missingId;
      }

      id = R.id.tv_extra_room_count;
      TextView tvExtraRoomCount = rootView.findViewById(id);
      if (tvExtraRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_extra_room_rent;
      TextView tvExtraRoomRent = rootView.findViewById(id);
      if (tvExtraRoomRent == null) {
        break missingId;
      }

      // Lookups run in the fixed order of this block, so when several ids are missing, only the
      // first one in this order is reported.
      id = R.id.tvFamilyApprove;
      TextView tvFamilyApprove = rootView.findViewById(id);
      if (tvFamilyApprove == null) {
        break missingId;
      }

      id = R.id.tvFamilyDetailsNotAdded;
      TextView tvFamilyDetailsNotAdded = rootView.findViewById(id);
      if (tvFamilyDetailsNotAdded == null) {
        break missingId;
      }

      id = R.id.tvFamilyDisApprove;
      TextView tvFamilyDisApprove = rootView.findViewById(id);
      if (tvFamilyDisApprove == null) {
        break missingId;
      }

      id = R.id.tv_first_text;
      TextView tvFirstText = rootView.findViewById(id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.tv_nameMember;
      TextView tvNameMember = rootView.findViewById(id);
      if (tvNameMember == null) {
        break missingId;
      }

      id = R.id.tv_nameMemberBachelor;
      TextView tvNameMemberBachelor = rootView.findViewById(id);
      if (tvNameMemberBachelor == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = rootView.findViewById(id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.id.tvSharedRoom;
      TextView tvSharedRoom = rootView.findViewById(id);
      if (tvSharedRoom == null) {
        break missingId;
      }

      id = R.id.tv_shared_rooms;
      TextView tvSharedRooms = rootView.findViewById(id);
      if (tvSharedRooms == null) {
        break missingId;
      }

      id = R.id.tv_spouse;
      TextView tvSpouse = rootView.findViewById(id);
      if (tvSpouse == null) {
        break missingId;
      }

      id = R.id.tv_spouse_room_rent;
      TextView tvSpouseRoomRent = rootView.findViewById(id);
      if (tvSpouseRoomRent == null) {
        break missingId;
      }

      id = R.id.tv_third_text;
      TextView tvThirdText = rootView.findViewById(id);
      if (tvThirdText == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means all the lookups above have
      // succeeded.
      id = R.id.tv_total_amount12;
      TextView tvTotalAmount12 = rootView.findViewById(id);
      if (tvTotalAmount12 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView,
      // even when every id is present.
      return new FragmentFamilyAgBinding((NestedScrollView) rootView, bachelorImageView,
          bachelorName, card1, card12, child512, childgreat12, childless5, extraroomcount,
          extraroomrent, layoutBachelorName, layoutNoData, layoutOwnRoom, layoutSeparatedRoom,
          layoutSharedRoom, linearLayoutBachelor, linearLayoutFamily, linearlayoutbachelor, rvUpload,
          totalAmountBachelor, tvChild512Rent, tvChildGrt5Rent, tvChildLess5Rent, tvExtraRoomCount,
          tvExtraRoomRent, tvFamilyApprove, tvFamilyDetailsNotAdded, tvFamilyDisApprove,
          tvFirstText, tvNameMember, tvNameMemberBachelor, tvSecondText, tvSharedRoom,
          tvSharedRooms, tvSpouse, tvSpouseRoomRent, tvThirdText, tvTotalAmount, tvTotalAmount12);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, for example a missing rv_upload
    // is reported with a name ending in id/rv_upload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
