/*
 * Binds the fragmetn_share_item layout without data binding: bind looks up nine child views by id
 * and wraps them, together with the root, in a holder whose fields are final. Both inflate
 * overloads inflate without attaching, then add the root to the parent themselves when asked, and
 * finally call bind on that root. bind fails fast: the first id it cannot find ends the lookup and
 * is reported by resource name in a NullPointerException, so a holder is never built with a
 * missing view.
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

/**
 * Final with a private constructor, so instances come only from inflate or bind.
 */
public final class FragmetnShareItemBinding implements ViewBinding {
    /** The root view */
    private final ConstraintLayout rootView;
    /** R.id.mMessageBody */
    public final AppCompatTextView mMessageBody;
    /** R.id.mMessageBodyAgree */
    public final AppCompatTextView mMessageBodyAgree;
    /** R.id.mMessageBodyHead */
    public final AppCompatImageView mMessageBodyHead;
    /** R.id.mMessageBodyLl */
    public final LinearLayout mMessageBodyLl;
    /** R.id.mMessageNotHave */
    public final AppCompatTextView mMessageNotHave;
    /** R.id.mMessageNumber */
    public final AppCompatTextView mMessageNumber;
    /** R.id.mMore */
    public final LinearLayout mMore;
    /** R.id.mTime */
    public final AppCompatTextView mTime;
    /** R.id.tv1 */
    public final AppCompatTextView tv1;

    /**
     * Takes views that bind has already found non-null, in field order.
     */
    private FragmetnShareItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView mMessageBody, @NonNull AppCompatTextView mMessageBodyAgree,
            @NonNull AppCompatImageView mMessageBodyHead, @NonNull LinearLayout mMessageBodyLl,
            @NonNull AppCompatTextView mMessageNotHave, @NonNull AppCompatTextView mMessageNumber,
            @NonNull LinearLayout mMore, @NonNull AppCompatTextView mTime,
            @NonNull AppCompatTextView tv1) {
        this.rootView = rootView;
        this.mMessageBody = mMessageBody;
        this.mMessageBodyAgree = mMessageBodyAgree;
        this.mMessageBodyHead = mMessageBodyHead;
        this.mMessageBodyLl = mMessageBodyLl;
        this.mMessageNotHave = mMessageNotHave;
        this.mMessageNumber = mMessageNumber;
        this.mMore = mMore;
        this.mTime = mTime;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmetnShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false keeps the view detached, so the parent's layout params are not
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmetnShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is requested, then adds the view below,
        // so the View returned here is the layout root and not the parent, which inflate with true
        // would return.
        View root = inflater.inflate(R.layout.fragmetn_share_item, parent, false);
        // A non-null parent is required when attachToParent is true; with a null parent addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmetnShareItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id to report it.
        int id;
        // Labelled block: any break skips the return and drops to the error code below, with id
        // still holding the id that failed.
        missingId: {
            // Lookups run in field order, so if several views are missing only the first is
            // reported; with mMore and tv1 both absent, id is R.id.mMore at the break.
            id = R.id.mMessageBody;
            AppCompatTextView mMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (mMessageBody == null) {
                break missingId;
            }

            id = R.id.mMessageBodyAgree;
            AppCompatTextView mMessageBodyAgree = ViewBindings.findChildViewById(rootView, id);
            if (mMessageBodyAgree == null) {
                break missingId;
            }

            id = R.id.mMessageBodyHead;
            AppCompatImageView mMessageBodyHead = ViewBindings.findChildViewById(rootView, id);
            if (mMessageBodyHead == null) {
                break missingId;
            }

            id = R.id.mMessageBodyLl;
            LinearLayout mMessageBodyLl = ViewBindings.findChildViewById(rootView, id);
            if (mMessageBodyLl == null) {
                break missingId;
            }

            id = R.id.mMessageNotHave;
            AppCompatTextView mMessageNotHave = ViewBindings.findChildViewById(rootView, id);
            if (mMessageNotHave == null) {
                break missingId;
            }

            id = R.id.mMessageNumber;
            AppCompatTextView mMessageNumber = ViewBindings.findChildViewById(rootView, id);
            if (mMessageNumber == null) {
                break missingId;
            }

            id = R.id.mMore;
            LinearLayout mMore = ViewBindings.findChildViewById(rootView, id);
            if (mMore == null) {
                break missingId;
            }

            id = R.id.mTime;
            AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
            if (mTime == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmetnShareItemBinding((ConstraintLayout) rootView, mMessageBody,
                    mMessageBodyAgree, mMessageBodyHead, mMessageBodyLl, mMessageNotHave,
                    mMessageNumber, mMore, mTime, tv1);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
