/*
 * Binds the activity_help_consult_add layout, the largest tree here, to 32 public view fields.
 * inflate builds the tree and passes its root to bind. bind looks up 31 children by id in a fixed
 * order and casts each one to its field's type, and uses the root itself for ll. When every lookup
 * succeeds, it passes the root and all 32 views positionally to the private constructor. The first
 * absent id ends the labelled block and becomes the text of a NullPointerException, so no partly
 * filled binding is ever returned.
 */
package com.ixsavo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.user.R;

public final class ActivityHelpConsultAddBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also stored in ll.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ll;

    @NonNull
    public final ActionBar mActionBar;

    /**
     * mDevice and mDeviceEdit have different widget types (image view and text view), so swapping
     * their ids in the layout makes bind fail with a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView mDevice;

    /**
     * Typed as AppCompatTextView, unlike mPhoneOrEmailEdit, mReportInfoEdit and mReportTitleEdit,
     * which are AppCompatEditText. The layout must hold an AppCompatTextView or a subclass at this
     * id.
     */
    @NonNull
    public final AppCompatTextView mDeviceEdit;

    @NonNull
    public final ConstraintLayout mDeviceInfo;

    @NonNull
    public final AppCompatTextView mDeviceSelect;

    @NonNull
    public final AppCompatImageView mDeviceSelectImg;

    @NonNull
    public final AppCompatTextView mInfo;

    @NonNull
    public final ConstraintLayout mPhoneOrEmail;

    /**
     * One of three AppCompatEditText fields, together with mReportInfoEdit and mReportTitleEdit.
     */
    @NonNull
    public final AppCompatEditText mPhoneOrEmailEdit;

    @NonNull
    public final AppCompatTextView mPhoneOrEmailTitle;

    /**
     * The three numbered image slots share one shape: an image view, a second image view named
     * with Del, and a plain View named with Padding. Each slot adds three lookups, and all nine
     * must be present in the layout or bind fails.
     */
    @NonNull
    public final AppCompatImageView mReportImg1;

    @NonNull
    public final AppCompatImageView mReportImg1Del;

    /**
     * Declared as plain View, so bind only checks that something exists at this id. Any widget
     * class passes, whereas the typed fields also fail on a class mismatch.
     */
    @NonNull
    public final View mReportImg1Padding;

    @NonNull
    public final AppCompatImageView mReportImg2;

    @NonNull
    public final AppCompatImageView mReportImg2Del;

    @NonNull
    public final View mReportImg2Padding;

    @NonNull
    public final AppCompatImageView mReportImg3;

    @NonNull
    public final AppCompatImageView mReportImg3Del;

    @NonNull
    public final View mReportImg3Padding;

    /**
     * Looked up after all nine numbered-slot views, so an absent mReportImgAdd is reported only if
     * those nine are present.
     */
    @NonNull
    public final AppCompatImageView mReportImgAdd;

    @NonNull
    public final AppCompatTextView mReportImgTitle;

    @NonNull
    public final ConstraintLayout mReportInfo;

    @NonNull
    public final AppCompatEditText mReportInfoEdit;

    @NonNull
    public final AppCompatTextView mReportInfoTitle;

    @NonNull
    public final AppCompatTextView mReportTitle;

    @NonNull
    public final ConstraintLayout mReportTitleCl;

    @NonNull
    public final AppCompatEditText mReportTitleEdit;

    /**
     * Follows the same image, Del and Padding pattern as the numbered image slots, with a single
     * slot.
     */
    @NonNull
    public final AppCompatImageView mReportVideo;

    @NonNull
    public final AppCompatImageView mReportVideoDel;

    @NonNull
    public final View mReportVideoPadding;

    /**
     * The last lookup in bind, so its absence is reported only when all 30 earlier lookups
     * succeeded.
     */
    @NonNull
    public final AppCompatTextView mSubmit;

    /**
     * Private, so instances come only from bind. Its 33 parameters are positional, so bind's
     * argument list must follow this order exactly. Swapping two parameters of the same type in
     * that call would still compile and would bind the wrong views to the fields.
     */
    private ActivityHelpConsultAddBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout ll, @NonNull ActionBar mActionBar,
                                          @NonNull AppCompatImageView mDevice, @NonNull AppCompatTextView mDeviceEdit,
                                          @NonNull ConstraintLayout mDeviceInfo, @NonNull AppCompatTextView mDeviceSelect,
                                          @NonNull AppCompatImageView mDeviceSelectImg, @NonNull AppCompatTextView mInfo,
                                          @NonNull ConstraintLayout mPhoneOrEmail, @NonNull AppCompatEditText mPhoneOrEmailEdit,
                                          @NonNull AppCompatTextView mPhoneOrEmailTitle,
                                          @NonNull AppCompatImageView mReportImg1,
                                          @NonNull AppCompatImageView mReportImg1Del, @NonNull View mReportImg1Padding,
                                          @NonNull AppCompatImageView mReportImg2,
                                          @NonNull AppCompatImageView mReportImg2Del, @NonNull View mReportImg2Padding,
                                          @NonNull AppCompatImageView mReportImg3,
                                          @NonNull AppCompatImageView mReportImg3Del, @NonNull View mReportImg3Padding,
                                          @NonNull AppCompatImageView mReportImgAdd,
                                          @NonNull AppCompatTextView mReportImgTitle, @NonNull ConstraintLayout mReportInfo,
                                          @NonNull AppCompatEditText mReportInfoEdit,
                                          @NonNull AppCompatTextView mReportInfoTitle,
                                          @NonNull AppCompatTextView mReportTitle,
                                          @NonNull ConstraintLayout mReportTitleCl,
                                          @NonNull AppCompatEditText mReportTitleEdit,
                                          @NonNull AppCompatImageView mReportVideo,
                                          @NonNull AppCompatImageView mReportVideoDel, @NonNull View mReportVideoPadding,
                                          @NonNull AppCompatTextView mSubmit) {
        this.rootView = rootView;
        this.ll = ll;
        this.mActionBar = mActionBar;
        this.mDevice = mDevice;
        this.mDeviceEdit = mDeviceEdit;
        this.mDeviceInfo = mDeviceInfo;
        this.mDeviceSelect = mDeviceSelect;
        this.mDeviceSelectImg = mDeviceSelectImg;
        this.mInfo = mInfo;
        this.mPhoneOrEmail = mPhoneOrEmail;
        this.mPhoneOrEmailEdit = mPhoneOrEmailEdit;
        this.mPhoneOrEmailTitle = mPhoneOrEmailTitle;
        this.mReportImg1 = mReportImg1;
        this.mReportImg1Del = mReportImg1Del;
        this.mReportImg1Padding = mReportImg1Padding;
        this.mReportImg2 = mReportImg2;
        this.mReportImg2Del = mReportImg2Del;
        this.mReportImg2Padding = mReportImg2Padding;
        this.mReportImg3 = mReportImg3;
        this.mReportImg3Del = mReportImg3Del;
        this.mReportImg3Padding = mReportImg3Padding;
        this.mReportImgAdd = mReportImgAdd;
        this.mReportImgTitle = mReportImgTitle;
        this.mReportInfo = mReportInfo;
        this.mReportInfoEdit = mReportInfoEdit;
        this.mReportInfoTitle = mReportInfoTitle;
        this.mReportTitle = mReportTitle;
        this.mReportTitleCl = mReportTitleCl;
        this.mReportTitleEdit = mReportTitleEdit;
        this.mReportVideo = mReportVideo;
        this.mReportVideoDel = mReportVideoDel;
        this.mReportVideoPadding = mReportVideoPadding;
        this.mSubmit = mSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpConsultAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is inflated without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpConsultAddBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root; the
        // parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_help_consult_add, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHelpConsultAddBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // Cast before any lookup, so a layout whose root is not a ConstraintLayout throws a
            // ClassCastException instead of the missing-view NullPointerException.
            ConstraintLayout ll = (ConstraintLayout) rootView;

            // Each step stores the id it is about to look up before searching, so the throw after
            // the block names whichever lookup broke out.
            id = R.id.mActionBar;
            ActionBar mActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mActionBar == null) {
                break missingId;
            }

            // The 31 lookups follow field order, so when several views are absent the message
            // names the earliest. For example, with mDevice and mSubmit both absent, mDevice is
            // reported.
            id = R.id.mDevice;
            AppCompatImageView mDevice = ViewBindings.findChildViewById(rootView, id);
            if (mDevice == null) {
                break missingId;
            }

            id = R.id.mDeviceEdit;
            AppCompatTextView mDeviceEdit = ViewBindings.findChildViewById(rootView, id);
            if (mDeviceEdit == null) {
                break missingId;
            }

            id = R.id.mDeviceInfo;
            ConstraintLayout mDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (mDeviceInfo == null) {
                break missingId;
            }

            id = R.id.mDeviceSelect;
            AppCompatTextView mDeviceSelect = ViewBindings.findChildViewById(rootView, id);
            if (mDeviceSelect == null) {
                break missingId;
            }

            id = R.id.mDeviceSelectImg;
            AppCompatImageView mDeviceSelectImg = ViewBindings.findChildViewById(rootView, id);
            if (mDeviceSelectImg == null) {
                break missingId;
            }

            id = R.id.mInfo;
            AppCompatTextView mInfo = ViewBindings.findChildViewById(rootView, id);
            if (mInfo == null) {
                break missingId;
            }

            id = R.id.mPhoneOrEmail;
            ConstraintLayout mPhoneOrEmail = ViewBindings.findChildViewById(rootView, id);
            if (mPhoneOrEmail == null) {
                break missingId;
            }

            id = R.id.mPhoneOrEmailEdit;
            AppCompatEditText mPhoneOrEmailEdit = ViewBindings.findChildViewById(rootView, id);
            if (mPhoneOrEmailEdit == null) {
                break missingId;
            }

            id = R.id.mPhoneOrEmailTitle;
            AppCompatTextView mPhoneOrEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (mPhoneOrEmailTitle == null) {
                break missingId;
            }

            id = R.id.mReportImg1;
            AppCompatImageView mReportImg1 = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg1 == null) {
                break missingId;
            }

            id = R.id.mReportImg1Del;
            AppCompatImageView mReportImg1Del = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg1Del == null) {
                break missingId;
            }

            id = R.id.mReportImg1Padding;
            // A View-typed lookup with no narrower cast, so only absence can fail here.
            View mReportImg1Padding = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg1Padding == null) {
                break missingId;
            }

            id = R.id.mReportImg2;
            AppCompatImageView mReportImg2 = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg2 == null) {
                break missingId;
            }

            id = R.id.mReportImg2Del;
            AppCompatImageView mReportImg2Del = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg2Del == null) {
                break missingId;
            }

            id = R.id.mReportImg2Padding;
            View mReportImg2Padding = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg2Padding == null) {
                break missingId;
            }

            id = R.id.mReportImg3;
            AppCompatImageView mReportImg3 = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg3 == null) {
                break missingId;
            }

            id = R.id.mReportImg3Del;
            AppCompatImageView mReportImg3Del = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg3Del == null) {
                break missingId;
            }

            id = R.id.mReportImg3Padding;
            View mReportImg3Padding = ViewBindings.findChildViewById(rootView, id);
            if (mReportImg3Padding == null) {
                break missingId;
            }

            id = R.id.mReportImgAdd;
            // Like the other AppCompatImageView lookups, a view of another class at this id fails
            // the cast with a ClassCastException before the null check is reached.
            AppCompatImageView mReportImgAdd = ViewBindings.findChildViewById(rootView, id);
            if (mReportImgAdd == null) {
                break missingId;
            }

            id = R.id.mReportImgTitle;
            AppCompatTextView mReportImgTitle = ViewBindings.findChildViewById(rootView, id);
            if (mReportImgTitle == null) {
                break missingId;
            }

            id = R.id.mReportInfo;
            ConstraintLayout mReportInfo = ViewBindings.findChildViewById(rootView, id);
            if (mReportInfo == null) {
                break missingId;
            }

            id = R.id.mReportInfoEdit;
            AppCompatEditText mReportInfoEdit = ViewBindings.findChildViewById(rootView, id);
            if (mReportInfoEdit == null) {
                break missingId;
            }

            id = R.id.mReportInfoTitle;
            AppCompatTextView mReportInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (mReportInfoTitle == null) {
                break missingId;
            }

            id = R.id.mReportTitle;
            AppCompatTextView mReportTitle = ViewBindings.findChildViewById(rootView, id);
            if (mReportTitle == null) {
                break missingId;
            }

            id = R.id.mReportTitleCl;
            ConstraintLayout mReportTitleCl = ViewBindings.findChildViewById(rootView, id);
            if (mReportTitleCl == null) {
                break missingId;
            }

            id = R.id.mReportTitleEdit;
            AppCompatEditText mReportTitleEdit = ViewBindings.findChildViewById(rootView, id);
            if (mReportTitleEdit == null) {
                break missingId;
            }

            // The three video views are looked up after the title views and before mSubmit,
            // matching their order in the field list.
            id = R.id.mReportVideo;
            AppCompatImageView mReportVideo = ViewBindings.findChildViewById(rootView, id);
            if (mReportVideo == null) {
                break missingId;
            }

            id = R.id.mReportVideoDel;
            AppCompatImageView mReportVideoDel = ViewBindings.findChildViewById(rootView, id);
            if (mReportVideoDel == null) {
                break missingId;
            }

            id = R.id.mReportVideoPadding;
            View mReportVideoPadding = ViewBindings.findChildViewById(rootView, id);
            if (mReportVideoPadding == null) {
                break missingId;
            }

            id = R.id.mSubmit;
            AppCompatTextView mSubmit = ViewBindings.findChildViewById(rootView, id);
            if (mSubmit == null) {
                break missingId;
            }

            // Reached only when all 31 lookups found a view, which is why every field of a
            // returned instance is non-null.
            return new ActivityHelpConsultAddBinding((ConstraintLayout) rootView, ll, mActionBar,
                    mDevice, mDeviceEdit, mDeviceInfo, mDeviceSelect, mDeviceSelectImg, mInfo,
                    mPhoneOrEmail, mPhoneOrEmailEdit, mPhoneOrEmailTitle, mReportImg1,
                    mReportImg1Del, mReportImg1Padding, mReportImg2, mReportImg2Del,
                    mReportImg2Padding, mReportImg3, mReportImg3Del, mReportImg3Padding,
                    mReportImgAdd, mReportImgTitle, mReportInfo, mReportInfoEdit,
                    mReportInfoTitle, mReportTitle, mReportTitleCl, mReportTitleEdit,
                    mReportVideo, mReportVideoDel, mReportVideoPadding, mSubmit);
        }
        // id still holds the failed lookup's id; getResourceName turns it into package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
