/*
 * Gives typed, final references to the twenty views of the content_payment layout, whose root is a
 * ScrollView. Both inflate methods funnel into bind, which finds each view by id in a fixed order
 * and builds the object only when every lookup succeeds. The first missing id is named in a
 * NullPointerException. Callers read the public fields directly and get the root from getRoot.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

/**
 * Fields are public and final, so callers use the views directly but cannot replace them after
 * bind.
 */
public final class ContentPaymentBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, and it is the same view that bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btBackTo;

  @NonNull
  public final Button btSavePayment;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCoatAmount;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etMode;

  @NonNull
  public final EditText etReference;

  @NonNull
  public final EditText etRent;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewpaymntSttus;

  @NonNull
  public final TextView tvAgApprovePayment;

  @NonNull
  public final TextView tvCoatAmount;

  @NonNull
  public final TextView tvRoomAlloted;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all lookups succeeded, so no field is null; several parameters
   * share a type, so the call in bind must keep this exact order.
   */
  private ContentPaymentBinding(@NonNull ScrollView rootView, @NonNull Button btBackTo,
      @NonNull Button btSavePayment, @NonNull EditText etAmount, @NonNull EditText etCoatAmount,
      @NonNull EditText etDate, @NonNull EditText etMode, @NonNull EditText etReference,
      @NonNull EditText etRent, @NonNull EditText etStatus, @NonNull LinearLayout llButton,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textViewpaymntSttus, @NonNull TextView tvAgApprovePayment,
      @NonNull TextView tvCoatAmount, @NonNull TextView tvRoomAlloted, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBackTo = btBackTo;
    this.btSavePayment = btSavePayment;
    this.etAmount = etAmount;
    this.etCoatAmount = etCoatAmount;
    this.etDate = etDate;
    this.etMode = etMode;
    this.etReference = etReference;
    this.etRent = etRent;
    this.etStatus = etStatus;
    this.llButton = llButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textViewpaymntSttus = textViewpaymntSttus;
    this.tvAgApprovePayment = tvAgApprovePayment;
    this.tvCoatAmount = tvCoatAmount;
    this.tvRoomAlloted = tvRoomAlloted;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root to attach or set as content; every public field is a view found
    // inside it.
    return rootView;
  }

  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the layout params type here; passing false keeps the return value
    // as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.content_payment, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPaymentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and goes straight to building the error
    // message.
    missingId: {
      id = R.id.btBackTo;
      // Lookups search rootView and its descendants in this order, so when several views are
      // missing, only the first is reported.
      Button btBackTo = rootView.findViewById(id);
      if (btBackTo == null) {
        break missingId;
      }

      // The id ll_Button becomes the field llButton.
      // Changing the layout id changes the Java field name too.
      id = R.id.btSavePayment;
      Button btSavePayment = rootView.findViewById(id);
      if (btSavePayment == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etCoatAmount;
      EditText etCoatAmount = rootView.findViewById(id);
      if (etCoatAmount == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etMode;
      EditText etMode = rootView.findViewById(id);
      if (etMode == null) {
        break missingId;
      }

      id = R.id.etReference;
      EditText etReference = rootView.findViewById(id);
      if (etReference == null) {
        break missingId;
      }

      id = R.id.etRent;
      EditText etRent = rootView.findViewById(id);
      if (etRent == null) {
        break missingId;
      }

      id = R.id.etStatus;
      EditText etStatus = rootView.findViewById(id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.ll_Button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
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

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewpaymntSttus;
      TextView textViewpaymntSttus = rootView.findViewById(id);
      if (textViewpaymntSttus == null) {
        break missingId;
      }

      // Underscored ids such as tv_ag_approvePayment and tv_coat_amount are found by their layout
      // names but stored under camel-case fields.
      id = R.id.tv_ag_approvePayment;
      TextView tvAgApprovePayment = rootView.findViewById(id);
      if (tvAgApprovePayment == null) {
        break missingId;
      }

      id = R.id.tv_coat_amount;
      TextView tvCoatAmount = rootView.findViewById(id);
      if (tvCoatAmount == null) {
        break missingId;
      }

      id = R.id.tvRoomAlloted;
      TextView tvRoomAlloted = rootView.findViewById(id);
      if (tvRoomAlloted == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ScrollView.
      return new ContentPaymentBinding((ScrollView) rootView, btBackTo, btSavePayment, etAmount,
          etCoatAmount, etDate, etMode, etReference, etRent, etStatus, llButton, textView1,
          textView2, textView3, textView4, textView6, textViewpaymntSttus, tvAgApprovePayment,
          tvCoatAmount, tvRoomAlloted, tvTitle);
    }
    // id still holds the last id tried, for example R.id.etRent if that lookup returned null, so
    // the resource name ends in id/etRent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a returned binding is always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
