/*
 * Wraps an inflated dialog_reservation_select layout with a LinearLayout root, and holds
 * references to two text views, five image views and one RelativeLayout inside it. Each inflate
 * overload ends in bind, which can also be called on a root inflated elsewhere. bind resolves the
 * eight IDs one after another and returns an instance only when every one is present. Otherwise it
 * throws, naming the first ID it could not find, so a constructed binding never holds a null view.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class DialogReservationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSure;

  /**
   * The check-button fields are AppCompatImageView, not CheckBox. Any selected or unselected look
   * must be applied by the caller, for example by changing the image, because nothing here tracks
   * a state.
   */
  @NonNull
  public final AppCompatImageView everydayCheckButton;

  /**
   * This field's type is RelativeLayout, and bind casts it as that type.
   */
  @NonNull
  public final RelativeLayout mOtherSettingLl;

  @NonNull
  public final AppCompatImageView oneCheckButton;

  @NonNull
  public final AppCompatTextView otherSettingButton;

  @NonNull
  public final AppCompatImageView otherSettingButtonCheck;

  @NonNull
  public final AppCompatImageView sundayCheckButton;

  @NonNull
  public final AppCompatImageView workdayCheckButton;

  /**
   * The constructor is private and only stores references. All checking happens in bind before
   * this is called.
   */
  private DialogReservationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSure, @NonNull AppCompatImageView everydayCheckButton,
      @NonNull RelativeLayout mOtherSettingLl, @NonNull AppCompatImageView oneCheckButton,
      @NonNull AppCompatTextView otherSettingButton,
      @NonNull AppCompatImageView otherSettingButtonCheck,
      @NonNull AppCompatImageView sundayCheckButton,
      @NonNull AppCompatImageView workdayCheckButton) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.everydayCheckButton = everydayCheckButton;
    this.mOtherSettingLl = mOtherSettingLl;
    this.oneCheckButton = oneCheckButton;
    this.otherSettingButton = otherSettingButton;
    this.otherSettingButtonCheck = otherSettingButtonCheck;
    this.sundayCheckButton = sundayCheckButton;
    this.workdayCheckButton = workdayCheckButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReservationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument one with a null parent and false.
    // The root therefore comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reservation_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The ID lookups follow alphabetical order, starting at btn_sure and ending at
    // workday_check_button. The id variable outlives the block, so the throw below can name
    // whichever lookup broke out.
    missingId: {
      id = R.id.btn_sure;
      AppCompatTextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.everyday_check_button;
      AppCompatImageView everydayCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (everydayCheckButton == null) {
        break missingId;
      }

      id = R.id.mOtherSettingLl;
      RelativeLayout mOtherSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (mOtherSettingLl == null) {
        break missingId;
      }

      id = R.id.one_check_button;
      AppCompatImageView oneCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (oneCheckButton == null) {
        break missingId;
      }

      id = R.id.other_setting_button;
      AppCompatTextView otherSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingButton == null) {
        break missingId;
      }

      id = R.id.other_setting_button_check;
      AppCompatImageView otherSettingButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherSettingButtonCheck == null) {
        break missingId;
      }

      id = R.id.sunday_check_button;
      AppCompatImageView sundayCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (sundayCheckButton == null) {
        break missingId;
      }

      id = R.id.workday_check_button;
      AppCompatImageView workdayCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (workdayCheckButton == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded. The cast requires the inflated root
      // to be a LinearLayout.
      return new DialogReservationSelectBinding((LinearLayout) rootView, btnSure,
          everydayCheckButton, mOtherSettingLl, oneCheckButton, otherSettingButton,
          otherSettingButtonCheck, sundayCheckButton, workdayCheckButton);
    }
    // Say other_setting_button_check is missing. The five lookups before it succeed, the break
    // leaves id at that ID, and the message reads "Missing required view with ID:
    // <package>:id/other_setting_button_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
