/*
 * Binds the age_layout layout, exposing twenty-one views as typed fields: twelve buttons in add,
 * edit and minus groups, four TextViews and four EditTexts. Creation always runs through bind,
 * which looks up every id in a fixed order inside a labeled block. It returns a binding only when
 * all of them are found, and otherwise throws a NullPointerException naming the first one missing.
 * The constructor is private and takes the views positionally, so bind is the only place that
 * decides which view lands in which field. The root must be a LinearLayout.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class AgeLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button add;

  @NonNull
  public final Button add1;

  @NonNull
  public final Button add2;

  @NonNull
  public final Button add3;

  @NonNull
  public final Button edit1;

  @NonNull
  public final Button edit2;

  @NonNull
  public final Button edit3;

  @NonNull
  public final Button edit4;

  @NonNull
  public final TextView grtTwlve;

  @NonNull
  public final TextView lessFive;

  @NonNull
  public final TextView lessFiveAndGrt;

  @NonNull
  public final Button minus;

  @NonNull
  public final Button minus1;

  @NonNull
  public final Button minus2;

  @NonNull
  public final Button minus3;

  /**
   * Held as an EditText while txtAdultRate is a TextView, so the layout must use an editable
   * widget for this id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText txtAdultCount;

  @NonNull
  public final TextView txtAdultRate;

  @NonNull
  public final EditText txtchildAbove12YearRent;

  @NonNull
  public final EditText txtchildBelow5YrRent;

  @NonNull
  public final EditText txtchildBetn5To12Rent;

  /**
   * Twelve of the parameters share the Button type and several others share TextView or EditText,
   * so swapping two same-typed arguments at the call in bind would still compile and would
   * silently bind the wrong view; the argument order there must match this parameter order
   * exactly.
   */
  private AgeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button add,
      @NonNull Button add1, @NonNull Button add2, @NonNull Button add3, @NonNull Button edit1,
      @NonNull Button edit2, @NonNull Button edit3, @NonNull Button edit4,
      @NonNull TextView grtTwlve, @NonNull TextView lessFive, @NonNull TextView lessFiveAndGrt,
      @NonNull Button minus, @NonNull Button minus1, @NonNull Button minus2,
      @NonNull Button minus3, @NonNull EditText txtAdultCount, @NonNull TextView txtAdultRate,
      @NonNull EditText txtchildAbove12YearRent, @NonNull EditText txtchildBelow5YrRent,
      @NonNull EditText txtchildBetn5To12Rent) {
    this.rootView = rootView;
    this.add = add;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.grtTwlve = grtTwlve;
    this.lessFive = lessFive;
    this.lessFiveAndGrt = lessFiveAndGrt;
    this.minus = minus;
    this.minus1 = minus1;
    this.minus2 = minus2;
    this.minus3 = minus3;
    this.txtAdultCount = txtAdultCount;
    this.txtAdultRate = txtAdultRate;
    this.txtchildAbove12YearRent = txtchildAbove12YearRent;
    this.txtchildBelow5YrRent = txtchildBelow5YrRent;
    this.txtchildBetn5To12Rent = txtchildBetn5To12Rent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams; with attach false, the view joins
    // the parent only through addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every lookup sets id first and then searches the whole tree under rootView; a null result
    // breaks out at once, so later ids are never searched.
    missingId: {
      // The lookups run in the order add, add1 to add3, edit1 to edit4, the three TextViews
      // grtTwlve, lessFive and lessFiveAndGrt, then minus to minus3, txtAdultCount, txtAdultRate
      // and the three rent fields, and this order decides which id is reported.
      id = R.id.add;
      Button add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add1;
      Button add1 = rootView.findViewById(id);
      if (add1 == null) {
        break missingId;
      }

      id = R.id.add2;
      Button add2 = rootView.findViewById(id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.add3;
      Button add3 = rootView.findViewById(id);
      if (add3 == null) {
        break missingId;
      }

      id = R.id.edit1;
      Button edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      Button edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      Button edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      Button edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      // These three are plain TextViews, unlike the three rent fields looked up later as
      // EditTexts; findViewById returns whatever type the assignment asks for, so a widget of the
      // wrong type fails here with ClassCastException instead of a null.
      id = R.id.grtTwlve;
      TextView grtTwlve = rootView.findViewById(id);
      if (grtTwlve == null) {
        break missingId;
      }

      id = R.id.lessFive;
      TextView lessFive = rootView.findViewById(id);
      if (lessFive == null) {
        break missingId;
      }

      id = R.id.lessFiveAndGrt;
      TextView lessFiveAndGrt = rootView.findViewById(id);
      if (lessFiveAndGrt == null) {
        break missingId;
      }

      id = R.id.minus;
      Button minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.minus1;
      Button minus1 = rootView.findViewById(id);
      if (minus1 == null) {
        break missingId;
      }

      id = R.id.minus2;
      Button minus2 = rootView.findViewById(id);
      if (minus2 == null) {
        break missingId;
      }

      id = R.id.minus3;
      Button minus3 = rootView.findViewById(id);
      if (minus3 == null) {
        break missingId;
      }

      // If the layout lacks both txtAdultCount and txtchildBelow5YrRent, only txtAdultCount is
      // reported, because it is checked first and the break skips the rest.
      id = R.id.txtAdultCount;
      EditText txtAdultCount = rootView.findViewById(id);
      if (txtAdultCount == null) {
        break missingId;
      }

      id = R.id.txtAdultRate;
      TextView txtAdultRate = rootView.findViewById(id);
      if (txtAdultRate == null) {
        break missingId;
      }

      id = R.id.txtchildAbove12YearRent;
      EditText txtchildAbove12YearRent = rootView.findViewById(id);
      if (txtchildAbove12YearRent == null) {
        break missingId;
      }

      id = R.id.txtchildBelow5YrRent;
      EditText txtchildBelow5YrRent = rootView.findViewById(id);
      if (txtchildBelow5YrRent == null) {
        break missingId;
      }

      id = R.id.txtchildBetn5To12Rent;
      EditText txtchildBetn5To12Rent = rootView.findViewById(id);
      if (txtchildBetn5To12Rent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a non-LinearLayout root fails with
      // ClassCastException even after all twenty-one lookups have succeeded.
      return new AgeLayoutBinding((LinearLayout) rootView, add, add1, add2, add3, edit1, edit2,
          edit3, edit4, grtTwlve, lessFive, lessFiveAndGrt, minus, minus1, minus2, minus3,
          txtAdultCount, txtAdultRate, txtchildAbove12YearRent, txtchildBelow5YrRent,
          txtchildBetn5To12Rent);
    }
    // getResourceName resolves the id left by the failed lookup into its full resource name for
    // the message; this line cannot run after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
