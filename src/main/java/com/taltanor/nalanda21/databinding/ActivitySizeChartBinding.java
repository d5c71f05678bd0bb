/*
 * Wraps the view tree of the activity_size_chart layout so callers get its seven table rows as
 * typed fields instead of looking each one up by id. Either inflate overload builds the tree from
 * the layout and hands it to bind. bind finds every row once, stops at the first one that is
 * absent, and otherwise passes them all to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. The fields are final and set once, so a binding stays
 * tied to the single tree it was built from.
 */
package com.taltanor.nalanda21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanor.nalanda21.R;

public final class ActivitySizeChartBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object that was passed to bind, narrowed
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableRow trLarge;

  @NonNull
  public final TableRow trMedium;

  @NonNull
  public final TableRow trSmall;

  @NonNull
  public final TableRow trXL;

  @NonNull
  public final TableRow trXSmall;

  @NonNull
  public final TableRow trXXL;

  @NonNull
  public final TableRow trXXXL;

  private ActivitySizeChartBinding(@NonNull ScrollView rootView, @NonNull TableRow trLarge,
      @NonNull TableRow trMedium, @NonNull TableRow trSmall, @NonNull TableRow trXL,
      @NonNull TableRow trXSmall, @NonNull TableRow trXXL, @NonNull TableRow trXXXL) {
    this.rootView = rootView;
    this.trLarge = trLarge;
    this.trMedium = trMedium;
    this.trSmall = trSmall;
    this.trXL = trXL;
    this.trXSmall = trXSmall;
    this.trXXL = trXXL;
    this.trXXXL = trXXXL;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, with its own
    // attach flag kept false; attaching is done by the explicit addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_size_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeChartBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id holding
    // the first missing view, in the order the rows are looked up here.
    missingId: {
      id = R.id.trLarge;
      TableRow trLarge = rootView.findViewById(id);
      if (trLarge == null) {
        break missingId;
      }

      id = R.id.trMedium;
      TableRow trMedium = rootView.findViewById(id);
      if (trMedium == null) {
        break missingId;
      }

      id = R.id.trSmall;
      TableRow trSmall = rootView.findViewById(id);
      if (trSmall == null) {
        break missingId;
      }

      id = R.id.trXL;
      TableRow trXL = rootView.findViewById(id);
      if (trXL == null) {
        break missingId;
      }

      id = R.id.trXSmall;
      TableRow trXSmall = rootView.findViewById(id);
      if (trXSmall == null) {
        break missingId;
      }

      id = R.id.trXXL;
      TableRow trXXL = rootView.findViewById(id);
      if (trXXL == null) {
        break missingId;
      }

      id = R.id.trXXXL;
      TableRow trXXXL = rootView.findViewById(id);
      if (trXXXL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, even when all
      // seven rows were found.
      return new ActivitySizeChartBinding((ScrollView) rootView, trLarge, trMedium, trSmall, trXL,
          trXSmall, trXXL, trXXXL);
    }
    // Reached only through a break: if trMedium and trXL are both absent, only trMedium is named,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
