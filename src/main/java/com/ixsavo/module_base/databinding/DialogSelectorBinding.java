/*
 * Binds the dialog_selector layout, whose root is a LinearLayout, to thirteen typed, final fields:
 * five PickView fields and eight AppCompatTextView fields. inflate builds the view tree and passes
 * its root to bind. bind checks each child id in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find.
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

public final class DialogSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * dayPv, hourPv, minutePv, monthPv and yearPv are the five PickView fields; the binding only
     * locates them and sets no values, ranges or listeners on them.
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
     * Reached only from bind; the argument order must match that call, because the PickView and
     * text-view parameters alternate and a swap between two of the same type would still compile.
     */
    private DialogSelectorBinding(@NonNull LinearLayout rootView, @NonNull PickView dayPv,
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
    public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; attachToRoot stays false so the returned view is the
        // layout root that bind expects.
        View root = inflater.inflate(R.layout.dialog_selector, parent, false);
        // parent must be non-null when attachToParent is true, since the view is added to it by
        // hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in this order: day, hour, minute, month, then the tv_ ids, then
            // year. If both year_pv and day_tv are missing, day_tv is the one reported.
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

            // Requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogSelectorBinding((LinearLayout) rootView, dayPv, dayTv, hourPv,
                    hourText, minutePv, minuteText, monthPv, monthTv, tvCancle, tvSelect, tvTitle,
                    yearPv, yearTv);
        }
        // Builds the message from the resource name of the failing id, so the exception names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
