/*
 * Wraps an inflated dialog_reser_week layout with a LinearLayout root. It exposes one
 * AppCompatTextView and seven CheckBox fields, one for each weekday ID from monday_check to
 * sunday_check. An inflate overload or a direct bind call produces the instance. bind looks up all
 * eight IDs in order and throws on the first absent one. Reading or changing the check states is
 * left to the caller; this class only holds the references.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogReserWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * Each weekday CheckBox field is filled from the ID with the matching snake_case name, for
   * example fridayCheck from R.id.friday_check.
   */
  @NonNull
  public final CheckBox fridayCheck;

  @NonNull
  public final CheckBox mondayCheck;

  @NonNull
  public final CheckBox saturdayCheck;

  @NonNull
  public final CheckBox sundayCheck;

  @NonNull
  public final CheckBox thursdayCheck;

  @NonNull
  public final CheckBox tuesdayCheck;

  @NonNull
  public final CheckBox wednesdayCheck;

  /**
   * The parameters follow the same order in which bind looks the views up: btnSure first, then the
   * days in alphabetical order of their IDs rather than calendar order.
   */
  private DialogReserWeekBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSure, @NonNull CheckBox fridayCheck,
      @NonNull CheckBox mondayCheck, @NonNull CheckBox saturdayCheck,
      @NonNull CheckBox sundayCheck, @NonNull CheckBox thursdayCheck,
      @NonNull CheckBox tuesdayCheck, @NonNull CheckBox wednesdayCheck) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.fridayCheck = fridayCheck;
    this.mondayCheck = mondayCheck;
    this.saturdayCheck = saturdayCheck;
    this.sundayCheck = sundayCheck;
    this.thursdayCheck = thursdayCheck;
    this.tuesdayCheck = tuesdayCheck;
    this.wednesdayCheck = wednesdayCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as the one-argument overload passes, is fine here as long as attachToParent
    // is false.
    View root = inflater.inflate(R.layout.dialog_reser_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in alphabetical ID order. If both monday_check and sunday_check are missing,
    // only monday_check is reported, because its lookup fails first.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.friday_check;
      CheckBox fridayCheck = ViewBindings.findChildViewById(rootView, id);
      if (fridayCheck == null) {
        break missingId;
      }

      id = R.id.monday_check;
      CheckBox mondayCheck = ViewBindings.findChildViewById(rootView, id);
      if (mondayCheck == null) {
        break missingId;
      }

      id = R.id.saturday_check;
      CheckBox saturdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCheck == null) {
        break missingId;
      }

      id = R.id.sunday_check;
      CheckBox sundayCheck = ViewBindings.findChildViewById(rootView, id);
      if (sundayCheck == null) {
        break missingId;
      }

      id = R.id.thursday_check;
      CheckBox thursdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCheck == null) {
        break missingId;
      }

      id = R.id.tuesday_check;
      CheckBox tuesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCheck == null) {
        break missingId;
      }

      id = R.id.wednesday_check;
      CheckBox wednesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCheck == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise this throws a
      // ClassCastException.
      return new DialogReserWeekBinding((LinearLayout) rootView, btnSure, fridayCheck, mondayCheck,
          saturdayCheck, sundayCheck, thursdayCheck, tuesdayCheck, wednesdayCheck);
    }
    // A missing tuesday_check gives "Missing required view with ID: <package>:id/tuesday_check".
    // The exception type is NullPointerException, so callers that catch layout mismatches must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
