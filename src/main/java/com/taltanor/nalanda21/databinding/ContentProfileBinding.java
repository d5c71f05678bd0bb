/*
 * Holds public final references to the views of the content_profile layout, plus a Profile
 * variable marked @Bindable. The class is abstract: its static inflate and bind methods get the
 * concrete instance from ViewDataBinding's inflateInternal and bind, using
 * R.layout.content_profile. That instance supplies setProfileview. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.model.Profile;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so it does no lookups or null
 * checks of its own; the view references arrive through the constructor.
 */
public abstract class ContentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btSkip;

  @NonNull
  public final EditText etAGName;

  @NonNull
  public final EditText etClubName;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDobEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout rlDOB;

  @NonNull
  public final LinearLayout rlGender;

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
  public final Button tvAgAccepted;

  @NonNull
  public final TextView tvAgApproveBasic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Holds the Profile read back by getProfileview; protected so a subclass can assign it, and it
   * starts as null unless one does.
   */
  @Bindable
  protected Profile mProfileview;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; each view
   * argument is stored as given.
   */
  protected ContentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSkip, EditText etAGName, EditText etClubName, EditText etDesignation, EditText etDob,
      EditText etGender, EditText etName, ImageView ivDobEdit, ImageView ivEdit,
      LinearLayout rlDOB, LinearLayout rlGender, TextView textView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, Button tvAgAccepted,
      TextView tvAgApproveBasic, TextView tvTitle, TextView tvUploadVideo, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSkip = btSkip;
    this.etAGName = etAGName;
    this.etClubName = etClubName;
    this.etDesignation = etDesignation;
    this.etDob = etDob;
    this.etGender = etGender;
    this.etName = etName;
    this.ivDobEdit = ivDobEdit;
    this.ivEdit = ivEdit;
    this.rlDOB = rlDOB;
    this.rlGender = rlGender;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAgAccepted = tvAgAccepted;
    this.tvAgApproveBasic = tvAgApproveBasic;
    this.tvTitle = tvTitle;
    this.tvUploadVideo = tvUploadVideo;
    this.view = view;
  }

  /**
   * Abstract, so a concrete subclass decides how a new Profile reaches mProfileview and the views;
   * the parameter accepts null.
   */
  public abstract void setProfileview(@Nullable Profile profileview);

  @Nullable
  public Profile getProfileview() {
    // Returns the stored reference itself, not a copy, and it may be null.
    return mProfileview;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the deprecated overload below
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_profile with the given root and attachToRoot and returns
    // the binding, typed here as ContentProfileBinding.
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, null, false, component);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_profile, since that layout id is passed to the library bind
    // and the result is cast to this class.
    return (ContentProfileBinding)bind(component, view, R.layout.content_profile);
  }
}
