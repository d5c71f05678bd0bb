/*
 * Binds the activity_user_login layout, giving typed access to its login button, phone field,
 * logo, three linear layouts and three labels. Creating a binding always goes through bind:
 * inflate builds the tree, then bind looks up each required id in turn under a labeled block. It
 * returns the binding only if all nine lookups succeed. The CoordinatorLayout root is stored both
 * as rootView, behind getRoot, and as the public field view, and both refer to one object. A
 * missing view aborts with a NullPointerException naming the absent resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnUserLogin;

  @NonNull
  public final EditText edtUserPhone;

  /**
   * Typed as plain View rather than a widget class, so whatever view carries the image_view_logo
   * id binds here, and callers only get the View API without a cast.
   */
  @NonNull
  public final View imageViewLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutHeader;

  @NonNull
  public final TextView txtNalandaLogin;

  @NonNull
  public final TextView txtNalandaid;

  @NonNull
  public final TextView txtNalandaloc;

  /**
   * Identical to rootView; it is set from the cast root in bind and not from a separate lookup.
   */
  @NonNull
  public final CoordinatorLayout view;

  private ActivityUserLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnUserLogin, @NonNull EditText edtUserPhone, @NonNull View imageViewLogo,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayoutHeader, @NonNull TextView txtNalandaLogin,
      @NonNull TextView txtNalandaid, @NonNull TextView txtNalandaloc,
      @NonNull CoordinatorLayout view) {
    this.rootView = rootView;
    this.btnUserLogin = btnUserLogin;
    this.edtUserPhone = edtUserPhone;
    this.imageViewLogo = imageViewLogo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutHeader = linearLayoutHeader;
    this.txtNalandaLogin = txtNalandaLogin;
    this.txtNalandaid = txtNalandaid;
    this.txtNalandaloc = txtNalandaloc;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without LayoutParams taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call even when attachToParent is true, because attaching
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The block exits early on the first null lookup; id is reassigned before every search, so
    // after a break it identifies exactly the view that failed.
    missingId: {
      id = R.id.btnUserLogin;
      Button btnUserLogin = rootView.findViewById(id);
      if (btnUserLogin == null) {
        break missingId;
      }

      id = R.id.edtUserPhone;
      EditText edtUserPhone = rootView.findViewById(id);
      if (edtUserPhone == null) {
        break missingId;
      }

      // The resource ids use the layout's own names, such as image_view_logo or linear_Layout_2,
      // while the fields use camel case, so renaming an id in the layout changes both this
      // constant and the field name.
      id = R.id.image_view_logo;
      View imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.linear_Layout_2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_Layout_3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_header;
      LinearLayout linearLayoutHeader = rootView.findViewById(id);
      if (linearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.txtNalandaLogin;
      TextView txtNalandaLogin = rootView.findViewById(id);
      if (txtNalandaLogin == null) {
        break missingId;
      }

      id = R.id.txtNalandaid;
      TextView txtNalandaid = rootView.findViewById(id);
      if (txtNalandaid == null) {
        break missingId;
      }

      id = R.id.txtNalandaloc;
      TextView txtNalandaloc = rootView.findViewById(id);
      if (txtNalandaloc == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout view = (CoordinatorLayout) rootView;

      // The same root is passed twice, once for rootView and once for view, so both fields hold
      // one object.
      return new ActivityUserLoginBinding((CoordinatorLayout) rootView, btnUserLogin, edtUserPhone,
          imageViewLogo, linearLayout2, linearLayout3, linearLayoutHeader, txtNalandaLogin,
          txtNalandaid, txtNalandaloc, view);
    }
    // Only reachable by break, so id is always one of the nine ids checked above, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
