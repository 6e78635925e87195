/*
 * Binds the dialog_pickview_select layout, a LinearLayout root holding five PickView columns for
 * year, month, day, hour and minute, a text view beside each, and title, cancel and select text
 * views. The inflate overloads inflate the layout and call bind. bind looks up all thirteen
 * children by their snake_case ids, which map to camelCase fields, and creates the holder only if
 * every one exists. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so lookups after that one never run.
 */
package com.ixsavo.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.R;
import com.ixsavo.module_base.view.PickView;

public final class DialogPickviewSelectBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot and filled by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The PickView fields and their text views are separate, unrelated fields; nothing in this
   * holder links a column to its label.
   */
  @NonNull
  public final PickView dayPv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final PickView hourPv;

  @NonNull
  public final AppCompatTextView hourText;

  @NonNull
  public final PickView minutePv;

  @NonNull
  public final AppCompatTextView minuteText;

  @NonNull
  public final PickView monthPv;

  @NonNull
  public final AppCompatTextView monthTv;

  /**
   * tvCancle, tvSelect and tvTitle come from the tv_cancle, tv_select and tv_title ids; names and
   * ids must stay in step with the layout.
   */
  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final PickView yearPv;

  @NonNull
  public final AppCompatTextView yearTv;

  /**
   * Private; every argument has already been checked for null in bind, so all thirteen public
   * fields are non-null once built.
   */
  private DialogPickviewSelectBinding(@NonNull LinearLayout rootView, @NonNull PickView dayPv,
      @NonNull AppCompatTextView dayTv, @NonNull PickView hourPv,
      @NonNull AppCompatTextView hourText, @NonNull PickView minutePv,
      @NonNull AppCompatTextView minuteText, @NonNull PickView monthPv,
      @NonNull AppCompatTextView monthTv, @NonNull AppCompatTextView tvCancle,
      @NonNull AppCompatTextView tvSelect, @NonNull AppCompatTextView tvTitle,
      @NonNull PickView yearPv, @NonNull AppCompatTextView yearTv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.dayTv = dayTv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.monthTv = monthTv;
    this.tvCancle = tvCancle;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent and no attaching, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickviewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater takes layout params from parent but returns the layout's own root;
    // attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.dialog_pickview_select, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickviewSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical id order, from day_pv to year_tv, and id is reassigned before
    // each one, so a break leaves it holding the first missing view.
    missingId: {
      id = R.id.day_pv;
      PickView dayPv = ViewBindings.findChildViewById(rootView, id);
      if (dayPv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      AppCompatTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.hour_pv;
      PickView hourPv = ViewBindings.findChildViewById(rootView, id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      AppCompatTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      PickView minutePv = ViewBindings.findChildViewById(rootView, id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      AppCompatTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.month_pv;
      PickView monthPv = ViewBindings.findChildViewById(rootView, id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.month_tv;
      AppCompatTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, if the first eleven views are present but year_pv is absent, the block breaks
      // here with id equal to R.id.year_pv, and year_tv is never looked up.
      id = R.id.year_pv;
      PickView yearPv = ViewBindings.findChildViewById(rootView, id);
      if (yearPv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      AppCompatTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups return views; the cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new DialogPickviewSelectBinding((LinearLayout) rootView, dayPv, dayTv, hourPv,
          hourText, minutePv, minuteText, monthPv, monthTv, tvCancle, tvSelect, tvTitle, yearPv,
          yearTv);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name, so
    // the error names the missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
