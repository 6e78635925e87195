/*
 * Gives typed, non-null access to the views of layout incloud_only_clean_setting, whose root must
 * be a LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up 27 child views by id in a fixed order and passes them, with the root, to the private
 * constructor. Callers keep the returned object and reach the views through its public final
 * fields, which never change after construction. If any looked-up id is absent, bind throws
 * instead of returning a partial binding, so every field of a constructed instance is filled.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class IncloudOnlyCleanSettingBinding implements ViewBinding {
    /**
     * Same object as onlySetting; kept separately so getRoot can satisfy the ViewBinding contract
     * while returning the narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView10;

    @NonNull
    public final AppCompatTextView appCompatTextView9;

    @NonNull
    public final ConstraintLayout mCleaningTimes;

    @NonNull
    public final AppCompatImageView mCleaningTimes1;

    @NonNull
    public final AppCompatImageView mCleaningTimes2;

    @NonNull
    public final AppCompatTextView mCleaningTimes2Tv;

    @NonNull
    public final AppCompatTextView mCleaningTimesTv;

    @NonNull
    public final AppCompatTextView mMopHumidity;

    @NonNull
    public final AppCompatImageView mMopHumidity1;

    @NonNull
    public final AppCompatTextView mMopHumidity1Tv;

    @NonNull
    public final AppCompatImageView mMopHumidity2;

    @NonNull
    public final AppCompatTextView mMopHumidity2Tv;

    @NonNull
    public final AppCompatImageView mMopHumidity3;

    @NonNull
    public final AppCompatTextView mMopHumidity3Tv;

    @NonNull
    public final ConstraintLayout mMopHumidityCons;

    @NonNull
    public final AppCompatImageView mSuction1;

    @NonNull
    public final AppCompatTextView mSuction1Tv;

    @NonNull
    public final AppCompatImageView mSuction2;

    @NonNull
    public final AppCompatTextView mSuction2Tv;

    @NonNull
    public final AppCompatImageView mSuction3;

    @NonNull
    public final AppCompatTextView mSuction3Tv;

    @NonNull
    public final AppCompatImageView mSuction4;

    @NonNull
    public final AppCompatTextView mSuction4Tv;

    @NonNull
    public final ConstraintLayout mSuctionCons;

    /**
     * The three split views are held as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View mSuctionSplit1;

    @NonNull
    public final View mSuctionSplit2;

    @NonNull
    public final View mSuctionSplit3;

    /**
     * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
     * refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout onlySetting;

    /**
     * Stores the views exactly as bind found them and checks nothing itself. The non-null
     * guarantee rests on bind being the only caller, which the private access enforces.
     */
    private IncloudOnlyCleanSettingBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView appCompatTextView10,
            @NonNull AppCompatTextView appCompatTextView9,
            @NonNull ConstraintLayout mCleaningTimes, @NonNull AppCompatImageView mCleaningTimes1,
            @NonNull AppCompatImageView mCleaningTimes2,
            @NonNull AppCompatTextView mCleaningTimes2Tv,
            @NonNull AppCompatTextView mCleaningTimesTv, @NonNull AppCompatTextView mMopHumidity,
            @NonNull AppCompatImageView mMopHumidity1,
            @NonNull AppCompatTextView mMopHumidity1Tv,
            @NonNull AppCompatImageView mMopHumidity2,
            @NonNull AppCompatTextView mMopHumidity2Tv,
            @NonNull AppCompatImageView mMopHumidity3,
            @NonNull AppCompatTextView mMopHumidity3Tv,
            @NonNull ConstraintLayout mMopHumidityCons, @NonNull AppCompatImageView mSuction1,
            @NonNull AppCompatTextView mSuction1Tv, @NonNull AppCompatImageView mSuction2,
            @NonNull AppCompatTextView mSuction2Tv, @NonNull AppCompatImageView mSuction3,
            @NonNull AppCompatTextView mSuction3Tv, @NonNull AppCompatImageView mSuction4,
            @NonNull AppCompatTextView mSuction4Tv, @NonNull ConstraintLayout mSuctionCons,
            @NonNull View mSuctionSplit1, @NonNull View mSuctionSplit2,
            @NonNull View mSuctionSplit3, @NonNull LinearLayout onlySetting) {
        this.rootView = rootView;
        this.appCompatTextView10 = appCompatTextView10;
        this.appCompatTextView9 = appCompatTextView9;
        this.mCleaningTimes = mCleaningTimes;
        this.mCleaningTimes1 = mCleaningTimes1;
        this.mCleaningTimes2 = mCleaningTimes2;
        this.mCleaningTimes2Tv = mCleaningTimes2Tv;
        this.mCleaningTimesTv = mCleaningTimesTv;
        this.mMopHumidity = mMopHumidity;
        this.mMopHumidity1 = mMopHumidity1;
        this.mMopHumidity1Tv = mMopHumidity1Tv;
        this.mMopHumidity2 = mMopHumidity2;
        this.mMopHumidity2Tv = mMopHumidity2Tv;
        this.mMopHumidity3 = mMopHumidity3;
        this.mMopHumidity3Tv = mMopHumidity3Tv;
        this.mMopHumidityCons = mMopHumidityCons;
        this.mSuction1 = mSuction1;
        this.mSuction1Tv = mSuction1Tv;
        this.mSuction2 = mSuction2;
        this.mSuction2Tv = mSuction2Tv;
        this.mSuction3 = mSuction3;
        this.mSuction3Tv = mSuction3Tv;
        this.mSuction4 = mSuction4;
        this.mSuction4Tv = mSuction4Tv;
        this.mSuctionCons = mSuctionCons;
        this.mSuctionSplit1 = mSuctionSplit1;
        this.mSuctionSplit2 = mSuctionSplit2;
        this.mSuctionSplit3 = mSuctionSplit3;
        this.onlySetting = onlySetting;
    }

    /**
     * Returns the outermost view that inflate or bind received, so callers can place or remove the
     * whole tree at once.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is attached nowhere, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static IncloudOnlyCleanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncloudOnlyCleanSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with false so the inflater can build LayoutParams suited to parent
        // without attaching. Attaching here would make inflate return parent rather than the
        // layout's root, and bind needs that root.
        View root = inflater.inflate(R.layout.incloud_only_clean_setting, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if it throws, root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static IncloudOnlyCleanSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so after a break id holds exactly the resource that
        // was not found. A lookup is reached only when all earlier ones succeeded. For example, if
        // mCleaningTimes_2 is absent, the first four lookups succeed, the fifth breaks with id =
        // R.id.mCleaningTimes_2, and the remaining 22 ids are never checked.
        missingId: {
            id = R.id.appCompatTextView10;
            // findChildViewById searches below rootView and yields null when nothing matches. Its
            // result is assigned to the declared type, so a view of a different class under this
            // id makes the assignment throw ClassCastException rather than break.
            AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView10 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView9;
            AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView9 == null) {
                break missingId;
            }

            id = R.id.mCleaningTimes;
            ConstraintLayout mCleaningTimes = ViewBindings.findChildViewById(rootView, id);
            if (mCleaningTimes == null) {
                break missingId;
            }

            // The resource ids here carry an underscore (mCleaningTimes_1) while the field drops
            // it (mCleaningTimes1). Search the layout for the underscored form.
            id = R.id.mCleaningTimes_1;
            AppCompatImageView mCleaningTimes1 = ViewBindings.findChildViewById(rootView, id);
            if (mCleaningTimes1 == null) {
                break missingId;
            }

            id = R.id.mCleaningTimes_2;
            AppCompatImageView mCleaningTimes2 = ViewBindings.findChildViewById(rootView, id);
            if (mCleaningTimes2 == null) {
                break missingId;
            }

            id = R.id.mCleaningTimes2Tv;
            AppCompatTextView mCleaningTimes2Tv = ViewBindings.findChildViewById(rootView, id);
            if (mCleaningTimes2Tv == null) {
                break missingId;
            }

            id = R.id.mCleaningTimesTv;
            AppCompatTextView mCleaningTimesTv = ViewBindings.findChildViewById(rootView, id);
            if (mCleaningTimesTv == null) {
                break missingId;
            }

            // mMopHumidity is looked up as a text view, unlike mCleaningTimes, mMopHumidityCons
            // and mSuctionCons, which are ConstraintLayouts. Changing a view's class in the layout
            // means changing its type here and in the field.
            id = R.id.mMopHumidity;
            AppCompatTextView mMopHumidity = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidity == null) {
                break missingId;
            }

            id = R.id.mMopHumidity_1;
            AppCompatImageView mMopHumidity1 = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidity1 == null) {
                break missingId;
            }

            id = R.id.mMopHumidity1Tv;
            AppCompatTextView mMopHumidity1Tv = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidity1Tv == null) {
                break missingId;
            }

            id = R.id.mMopHumidity_2;
            AppCompatImageView mMopHumidity2 = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidity2 == null) {
                break missingId;
            }

            id = R.id.mMopHumidity2Tv;
            AppCompatTextView mMopHumidity2Tv = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidity2Tv == null) {
                break missingId;
            }

            id = R.id.mMopHumidity_3;
            AppCompatImageView mMopHumidity3 = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidity3 == null) {
                break missingId;
            }

            id = R.id.mMopHumidity3Tv;
            AppCompatTextView mMopHumidity3Tv = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidity3Tv == null) {
                break missingId;
            }

            id = R.id.mMopHumidityCons;
            ConstraintLayout mMopHumidityCons = ViewBindings.findChildViewById(rootView, id);
            if (mMopHumidityCons == null) {
                break missingId;
            }

            id = R.id.mSuction_1;
            AppCompatImageView mSuction1 = ViewBindings.findChildViewById(rootView, id);
            if (mSuction1 == null) {
                break missingId;
            }

            id = R.id.mSuction1Tv;
            AppCompatTextView mSuction1Tv = ViewBindings.findChildViewById(rootView, id);
            if (mSuction1Tv == null) {
                break missingId;
            }

            id = R.id.mSuction_2;
            AppCompatImageView mSuction2 = ViewBindings.findChildViewById(rootView, id);
            if (mSuction2 == null) {
                break missingId;
            }

            id = R.id.mSuction2Tv;
            AppCompatTextView mSuction2Tv = ViewBindings.findChildViewById(rootView, id);
            if (mSuction2Tv == null) {
                break missingId;
            }

            id = R.id.mSuction_3;
            AppCompatImageView mSuction3 = ViewBindings.findChildViewById(rootView, id);
            if (mSuction3 == null) {
                break missingId;
            }

            id = R.id.mSuction3Tv;
            AppCompatTextView mSuction3Tv = ViewBindings.findChildViewById(rootView, id);
            if (mSuction3Tv == null) {
                break missingId;
            }

            id = R.id.mSuction_4;
            AppCompatImageView mSuction4 = ViewBindings.findChildViewById(rootView, id);
            if (mSuction4 == null) {
                break missingId;
            }

            id = R.id.mSuction4Tv;
            AppCompatTextView mSuction4Tv = ViewBindings.findChildViewById(rootView, id);
            if (mSuction4Tv == null) {
                break missingId;
            }

            id = R.id.mSuctionCons;
            ConstraintLayout mSuctionCons = ViewBindings.findChildViewById(rootView, id);
            if (mSuctionCons == null) {
                break missingId;
            }

            // The split views are accepted as any View subclass, so only their presence under
            // these ids is checked, not their class.
            id = R.id.mSuctionSplit1;
            View mSuctionSplit1 = ViewBindings.findChildViewById(rootView, id);
            if (mSuctionSplit1 == null) {
                break missingId;
            }

            id = R.id.mSuctionSplit2;
            View mSuctionSplit2 = ViewBindings.findChildViewById(rootView, id);
            if (mSuctionSplit2 == null) {
                break missingId;
            }

            id = R.id.mSuctionSplit3;
            View mSuctionSplit3 = ViewBindings.findChildViewById(rootView, id);
            if (mSuctionSplit3 == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException here, after all 27 lookups have passed.
            LinearLayout onlySetting = (LinearLayout) rootView;

            // The root is passed twice, as rootView and as onlySetting, so both fields end up
            // holding the same object.
            return new IncloudOnlyCleanSettingBinding((LinearLayout) rootView, appCompatTextView10,
                    appCompatTextView9, mCleaningTimes, mCleaningTimes1, mCleaningTimes2,
                    mCleaningTimes2Tv, mCleaningTimesTv, mMopHumidity, mMopHumidity1,
                    mMopHumidity1Tv, mMopHumidity2, mMopHumidity2Tv, mMopHumidity3, mMopHumidity3Tv,
                    mMopHumidityCons, mSuction1, mSuction1Tv, mSuction2, mSuction2Tv, mSuction3,
                    mSuction3Tv, mSuction4, mSuction4Tv, mSuctionCons, mSuctionSplit1,
                    mSuctionSplit2, mSuctionSplit3, onlySetting);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message, and throws Resources.NotFoundException itself
        // if the id names no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and inflate never receive a
        // binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
