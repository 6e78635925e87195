/*
 * Holds typed references to the views of the activity_robot_message layout, whose root must be a
 * LinearLayout. inflate builds that layout and hands it to bind, which looks up each of fourteen
 * child views by id in a fixed order. If any of them is absent, bind throws with that id's
 * resource name. Otherwise the private constructor stores all of them. Callers show getRoot and
 * reach the child views through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixsavo.module_robot.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRobotMessageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView mBack;

    @NonNull
    public final LinearLayout mBaseEmpty;

    @NonNull
    public final LinearLayout mEmpty;

    @NonNull
    public final AppCompatImageView mMessageDelete;

    @NonNull
    public final AppCompatTextView mMessageNotHave;

    @NonNull
    public final AppCompatTextView mMessageNumber;

    @NonNull
    public final LinearLayout mMore;

    @NonNull
    public final RecyclerView mShareRecyclerView;

    @NonNull
    public final AppCompatTextView mShowMoreData;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final LinearLayout mViewPagerll;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityRobotMessageBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatTextView mBack,
                                        @NonNull LinearLayout mBaseEmpty,
                                        @NonNull LinearLayout mEmpty,
                                        @NonNull AppCompatImageView mMessageDelete,
                                        @NonNull AppCompatTextView mMessageNotHave,
                                        @NonNull AppCompatTextView mMessageNumber,
                                        @NonNull LinearLayout mMore,
                                        @NonNull RecyclerView mShareRecyclerView,
                                        @NonNull AppCompatTextView mShowMoreData,
                                        @NonNull SmartRefreshLayout mSmartRefreshLayout,
                                        @NonNull LinearLayout mViewPagerll,
                                        @NonNull MagicIndicator magicIndicator,
                                        @NonNull AppCompatTextView tv1,
                                        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.mBack = mBack;
        this.mBaseEmpty = mBaseEmpty;
        this.mEmpty = mEmpty;
        this.mMessageDelete = mMessageDelete;
        this.mMessageNotHave = mMessageNotHave;
        this.mMessageNumber = mMessageNumber;
        this.mMore = mMore;
        this.mShareRecyclerView = mShareRecyclerView;
        this.mShowMoreData = mShowMoreData;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.mViewPagerll = mViewPagerll;
        this.magicIndicator = magicIndicator;
        this.tv1 = tv1;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRobotMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container, and the caller adds
        // the view wherever it needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRobotMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand when asked. In that case parent
        // must be non-null, or addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_robot_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRobotMessageBinding bind(@NonNull View rootView) {
        // Always holds the id currently being searched for, so after a break it names exactly the
        // first view that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. Reaching the
        // return inside the block means all fourteen views were found.
        missingId: {
            id = R.id.mBack;
            // Searches the descendants of rootView for the id and returns null when none matches;
            // the result is cast to the declared type.
            AppCompatTextView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mBaseEmpty;
            LinearLayout mBaseEmpty = ViewBindings.findChildViewById(rootView, id);
            if (mBaseEmpty == null) {
                break missingId;
            }

            id = R.id.mEmpty;
            LinearLayout mEmpty = ViewBindings.findChildViewById(rootView, id);
            if (mEmpty == null) {
                break missingId;
            }

            id = R.id.mMessageDelete;
            AppCompatImageView mMessageDelete = ViewBindings.findChildViewById(rootView, id);
            if (mMessageDelete == null) {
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

            id = R.id.mShareRecyclerView;
            RecyclerView mShareRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mShareRecyclerView == null) {
                break missingId;
            }

            id = R.id.mShowMoreData;
            AppCompatTextView mShowMoreData = ViewBindings.findChildViewById(rootView, id);
            if (mShowMoreData == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mViewPagerll;
            LinearLayout mViewPagerll = ViewBindings.findChildViewById(rootView, id);
            if (mViewPagerll == null) {
                break missingId;
            }

            // The layout uses the id magic_indicator, while the field is named magicIndicator.
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // The layout uses the id view_pager, while the field is named viewPager.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with a ClassCastException.
            return new ActivityRobotMessageBinding((LinearLayout) rootView, mBack, mBaseEmpty, mEmpty,
                    mMessageDelete, mMessageNotHave, mMessageNumber, mMore, mShareRecyclerView,
                    mShowMoreData, mSmartRefreshLayout, mViewPagerll, magicIndicator, tv1, viewPager);
        }
        // Turns the numeric id into its package:type/name form, so the error names the missing
        // view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
