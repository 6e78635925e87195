/*
 * Holds direct references to the views of the bottom_robot_details layout so callers can reach
 * each one without repeated lookups. Control enters through either inflate overload, which builds
 * the view tree from the layout resource, or through bind, which takes a tree built elsewhere;
 * both routes end in bind. bind looks up every required child by id in a fixed order and throws a
 * NullPointerException naming the first id that is absent; otherwise it passes every reference to
 * the private constructor. The include_only_setting subtree is wrapped in its own
 * IncloudOnlyCleanSettingBinding and exposed as a field. An instance never changes after
 * construction, and getRoot returns the top LinearLayout that contains all the other views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class BottomRobotDetailsBinding implements ViewBinding {
    /**
     * Top of the bound tree, cast to LinearLayout in bind; getRoot returns it, and it is the same
     * object that llContentBottomSheet holds.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field points at one view below rootView, found in bind by a matching id;
     * the fields are only read after construction and never reassigned.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView8;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView appCompatTextView11;

    @NonNull
    public final AppCompatTextView appCompatTextView16;

    @NonNull
    public final AppCompatTextView appCompatTextView18;

    @NonNull
    public final AppCompatTextView appCompatTextView21;

    @NonNull
    public final AppCompatTextView appCompatTextView24;

    @NonNull
    public final AppCompatImageView clearInfo;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final AppCompatTextView eightHourTv;

    @NonNull
    public final AppCompatTextView fiveHourId;

    @NonNull
    public final AppCompatTextView fourHourId;

    /**
     * A nested binding rather than a view: bind finds the include_only_setting view and passes it
     * to IncloudOnlyCleanSettingBinding.bind, so the included children are reached through that
     * object's own fields.
     */
    @NonNull
    public final IncloudOnlyCleanSettingBinding includeOnlySetting;

    /**
     * Not found by an id lookup: bind stores the root itself here, so this field and getRoot()
     * refer to one object.
     */
    @NonNull
    public final LinearLayout llContentBottomSheet;

    @NonNull
    public final LinearLayout mAllRecyclerView;

    @NonNull
    public final LinearLayout mBodyHead;

    @NonNull
    public final AppCompatTextView mBodyTv;

    @NonNull
    public final ConstraintLayout mCleanModeCons;

    @NonNull
    public final AppCompatTextView mDanSao;

    /**
     * Typed as plain View, so only View methods are available on it without a cast; mDanTuoPo,
     * mSaoTuoPo and view are typed the same way.
     */
    @NonNull
    public final View mDanSaoPo;

    @NonNull
    public final AppCompatTextView mDanTuo;

    @NonNull
    public final View mDanTuoPo;

    @NonNull
    public final LinearLayout mEditLl;

    @NonNull
    public final ConstraintLayout mFengLl;

    @NonNull
    public final AppCompatImageView mFengSwitch;

    /**
     * Holds the view whose id is m_four_hour_tx; the id uses underscores while the field uses
     * camel case, so a search of the layout for this name needs the underscore spelling.
     */
    @NonNull
    public final AppCompatTextView mFourHourTx;

    @NonNull
    public final AppCompatImageView mMapImage;

    @NonNull
    public final NestedScrollView mNestedScrollView;

    @NonNull
    public final ConstraintLayout mNotHaveCon;

    @NonNull
    public final ConstraintLayout mOnlyCleanModeCons;

    @NonNull
    public final RelativeLayout mPersonaliseCon;

    @NonNull
    public final AppCompatTextView mQuietTv;

    @NonNull
    public final AppCompatImageView mRecyclerView1SelectIv;

    @NonNull
    public final LinearLayout mRecyclerView1ll;

    @NonNull
    public final AppCompatImageView mRecyclerView2SelectIv;

    @NonNull
    public final LinearLayout mRecyclerView2ll;

    @NonNull
    public final AppCompatImageView mRecyclerView3SelectIv;

    @NonNull
    public final LinearLayout mRecyclerView3ll;

    @NonNull
    public final AppCompatTextView mSaoTuo;

    @NonNull
    public final View mSaoTuoPo;

    @NonNull
    public final LinearLayout mSettingLl;

    @NonNull
    public final AppCompatTextView mStationLoss;

    @NonNull
    public final ConstraintLayout mStationLossContainer;

    @NonNull
    public final AppCompatTextView mStopOpenFeng;

    @NonNull
    public final AppCompatTextView mStrongTv;

    @NonNull
    public final AppCompatTextView mStyleTv;

    @NonNull
    public final ConstraintLayout mSweepAfterDragCons;

    @NonNull
    public final AppCompatImageView mSwitch;

    /**
     * Holds the view whose id is m_three_hour_tv, the underscore spelling of this field's name.
     */
    @NonNull
    public final AppCompatTextView mThreeHourTv;

    @NonNull
    public final ConstraintLayout mTimeContainer;

    @NonNull
    public final ConstraintLayout mTimeS01Container;

    @NonNull
    public final AppCompatTextView mTv1;

    @NonNull
    public final AppCompatTextView mTwoHourTv;

    @NonNull
    public final LinearLayout mindividualizationLl;

    @NonNull
    public final AppCompatTextView nightHourTv;

    /**
     * Holds the view whose id is recycler_view1; recyclerView2 and recyclerView3 map to
     * recycler_view2 and recycler_view3 in the same way.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final AppCompatTextView sevenHourTv;

    @NonNull
    public final AppCompatTextView sixHourId;

    @NonNull
    public final AppCompatTextView threeHourId;

    @NonNull
    public final AppCompatTextView twoHourAndHalfId;

    @NonNull
    public final AppCompatTextView twoHourId;

    /**
     * Holds the view whose id is literally view, typed as plain View like the other unspecialized
     * entries.
     */
    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to create an instance. It stores the references without
     * checking them and relies on bind having already rejected nulls. The argument order at the
     * call in bind must match this list exactly: many parameters share a type, so a swap would
     * still compile but would wire a field to the wrong view.
     */
    private BottomRobotDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView appCompatImageView8,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView11,
            @NonNull AppCompatTextView appCompatTextView16, @NonNull AppCompatTextView appCompatTextView18,
            @NonNull AppCompatTextView appCompatTextView21, @NonNull AppCompatTextView appCompatTextView24,
            @NonNull AppCompatImageView clearInfo, @NonNull ConstraintLayout constraintLayout3,
            @NonNull AppCompatTextView eightHourTv, @NonNull AppCompatTextView fiveHourId,
            @NonNull AppCompatTextView fourHourId,
            @NonNull IncloudOnlyCleanSettingBinding includeOnlySetting,
            @NonNull LinearLayout llContentBottomSheet, @NonNull LinearLayout mAllRecyclerView,
            @NonNull LinearLayout mBodyHead, @NonNull AppCompatTextView mBodyTv,
            @NonNull ConstraintLayout mCleanModeCons, @NonNull AppCompatTextView mDanSao,
            @NonNull View mDanSaoPo, @NonNull AppCompatTextView mDanTuo, @NonNull View mDanTuoPo,
            @NonNull LinearLayout mEditLl, @NonNull ConstraintLayout mFengLl,
            @NonNull AppCompatImageView mFengSwitch, @NonNull AppCompatTextView mFourHourTx,
            @NonNull AppCompatImageView mMapImage, @NonNull NestedScrollView mNestedScrollView,
            @NonNull ConstraintLayout mNotHaveCon, @NonNull ConstraintLayout mOnlyCleanModeCons,
            @NonNull RelativeLayout mPersonaliseCon, @NonNull AppCompatTextView mQuietTv,
            @NonNull AppCompatImageView mRecyclerView1SelectIv,
            @NonNull LinearLayout mRecyclerView1ll,
            @NonNull AppCompatImageView mRecyclerView2SelectIv,
            @NonNull LinearLayout mRecyclerView2ll,
            @NonNull AppCompatImageView mRecyclerView3SelectIv,
            @NonNull LinearLayout mRecyclerView3ll, @NonNull AppCompatTextView mSaoTuo,
            @NonNull View mSaoTuoPo, @NonNull LinearLayout mSettingLl,
            @NonNull AppCompatTextView mStationLoss,
            @NonNull ConstraintLayout mStationLossContainer,
            @NonNull AppCompatTextView mStopOpenFeng, @NonNull AppCompatTextView mStrongTv,
            @NonNull AppCompatTextView mStyleTv,
            @NonNull ConstraintLayout mSweepAfterDragCons, @NonNull AppCompatImageView mSwitch,
            @NonNull AppCompatTextView mThreeHourTv, @NonNull ConstraintLayout mTimeContainer,
            @NonNull ConstraintLayout mTimeS01Container, @NonNull AppCompatTextView mTv1,
            @NonNull AppCompatTextView mTwoHourTv, @NonNull LinearLayout mindividualizationLl,
            @NonNull AppCompatTextView nightHourTv, @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
            @NonNull AppCompatTextView sevenHourTv, @NonNull AppCompatTextView sixHourId,
            @NonNull AppCompatTextView threeHourId,
            @NonNull AppCompatTextView twoHourAndHalfId, @NonNull AppCompatTextView twoHourId,
            @NonNull View view) {
        // rootView and llContentBottomSheet receive the same object from bind, so either field
        // reaches the whole tree.
        this.rootView = rootView;
        this.appCompatImageView8 = appCompatImageView8;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView11 = appCompatTextView11;
        this.appCompatTextView16 = appCompatTextView16;
        this.appCompatTextView18 = appCompatTextView18;
        this.appCompatTextView21 = appCompatTextView21;
        this.appCompatTextView24 = appCompatTextView24;
        this.clearInfo = clearInfo;
        this.constraintLayout3 = constraintLayout3;
        this.eightHourTv = eightHourTv;
        this.fiveHourId = fiveHourId;
        this.fourHourId = fourHourId;
        // Only the nested binding is kept, not the include's own view; that view is reached
        // through includeOnlySetting's root.
        this.includeOnlySetting = includeOnlySetting;
        this.llContentBottomSheet = llContentBottomSheet;
        this.mAllRecyclerView = mAllRecyclerView;
        this.mBodyHead = mBodyHead;
        this.mBodyTv = mBodyTv;
        this.mCleanModeCons = mCleanModeCons;
        this.mDanSao = mDanSao;
        this.mDanSaoPo = mDanSaoPo;
        this.mDanTuo = mDanTuo;
        this.mDanTuoPo = mDanTuoPo;
        this.mEditLl = mEditLl;
        this.mFengLl = mFengLl;
        this.mFengSwitch = mFengSwitch;
        this.mFourHourTx = mFourHourTx;
        this.mMapImage = mMapImage;
        this.mNestedScrollView = mNestedScrollView;
        this.mNotHaveCon = mNotHaveCon;
        this.mOnlyCleanModeCons = mOnlyCleanModeCons;
        this.mPersonaliseCon = mPersonaliseCon;
        this.mQuietTv = mQuietTv;
        this.mRecyclerView1SelectIv = mRecyclerView1SelectIv;
        this.mRecyclerView1ll = mRecyclerView1ll;
        this.mRecyclerView2SelectIv = mRecyclerView2SelectIv;
        this.mRecyclerView2ll = mRecyclerView2ll;
        this.mRecyclerView3SelectIv = mRecyclerView3SelectIv;
        this.mRecyclerView3ll = mRecyclerView3ll;
        this.mSaoTuo = mSaoTuo;
        this.mSaoTuoPo = mSaoTuoPo;
        this.mSettingLl = mSettingLl;
        this.mStationLoss = mStationLoss;
        this.mStationLossContainer = mStationLossContainer;
        this.mStopOpenFeng = mStopOpenFeng;
        this.mStrongTv = mStrongTv;
        this.mStyleTv = mStyleTv;
        this.mSweepAfterDragCons = mSweepAfterDragCons;
        this.mSwitch = mSwitch;
        this.mThreeHourTv = mThreeHourTv;
        this.mTimeContainer = mTimeContainer;
        this.mTimeS01Container = mTimeS01Container;
        this.mTv1 = mTv1;
        this.mTwoHourTv = mTwoHourTv;
        this.mindividualizationLl = mindividualizationLl;
        this.nightHourTv = nightHourTv;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.sevenHourTv = sevenHourTv;
        this.sixHourId = sixHourId;
        this.threeHourId = threeHourId;
        this.twoHourAndHalfId = twoHourAndHalfId;
        this.twoHourId = twoHourId;
        this.view = view;
    }

    /**
     * Satisfies ViewBinding by returning the same LinearLayout that bind received, with no lookup
     * and no new object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static BottomRobotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates bottom_robot_details and binds the result. parent must be non-null whenever
     * attachToParent is true, because addView is called on it directly.
     */
    @NonNull
    public static BottomRobotDetailsBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater derive layout
        // params from it, while the attach is done by hand below, so root is always the layout's
        // own top view and never parent.
        View root = inflater.inflate(R.layout.bottom_robot_details, parent, false);
        // The attach happens before bind runs, so if bind then throws for a missing id, the partly
        // useless tree is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the fresh tree; any required id absent from this layout makes bind throw instead
        // of returning.
        return bind(root);
    }

    /**
     * Accepts a tree that is already built. rootView must be a LinearLayout, because it is cast
     * twice below, and every required id must exist somewhere beneath it.
     */
    @NonNull
    public static BottomRobotDetailsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so that after a failed lookup breaks out of the block it
        // still holds the id of the view that was not found.
        int id;
        // Labeled block: every break skips the return at its end and lands on the error path with
        // id naming the missing view. The block cannot finish normally, because its last statement
        // is a return.
        missingId: {
            // Lookups run in a fixed order and stop at the first failure, so only one missing id
            // is ever reported. For example, if both clearInfo and mMapImage were absent, the
            // message would name clearInfo, because clearInfo is checked first.
            id = R.id.appCompatImageView8;
            // findChildViewById is generic, so the result is cast to the variable's type on
            // assignment; a view of an unrelated class under this id throws ClassCastException
            // instead of reaching the null check.
            AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView8 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView11;
            AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView11 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView16;
            AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView16 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView18;
            AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView18 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView21;
            AppCompatTextView appCompatTextView21 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView21 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView24;
            AppCompatTextView appCompatTextView24 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView24 == null) {
                break missingId;
            }

            id = R.id.clearInfo;
            AppCompatImageView clearInfo = ViewBindings.findChildViewById(rootView, id);
            if (clearInfo == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.eightHourTv;
            AppCompatTextView eightHourTv = ViewBindings.findChildViewById(rootView, id);
            if (eightHourTv == null) {
                break missingId;
            }

            id = R.id.fiveHourId;
            AppCompatTextView fiveHourId = ViewBindings.findChildViewById(rootView, id);
            if (fiveHourId == null) {
                break missingId;
            }

            id = R.id.fourHourId;
            AppCompatTextView fourHourId = ViewBindings.findChildViewById(rootView, id);
            if (fourHourId == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View first and only then handed to its own
            // binding, which resolves the include's children by itself.
            id = R.id.include_only_setting;
            View includeOnlySetting = ViewBindings.findChildViewById(rootView, id);
            if (includeOnlySetting == null) {
                break missingId;
            }
            // Built before the remaining lookups in this block; if this call throws, none of the
            // later ids are checked.
            IncloudOnlyCleanSettingBinding binding_includeOnlySetting = IncloudOnlyCleanSettingBinding.bind(includeOnlySetting);

            // No lookup or null check for the root: the cast reuses rootView itself and throws
            // ClassCastException if the top view is not a LinearLayout.
            LinearLayout llContentBottomSheet = (LinearLayout) rootView;

            id = R.id.mAllRecyclerView;
            LinearLayout mAllRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mAllRecyclerView == null) {
                break missingId;
            }

            id = R.id.mBodyHead;
            LinearLayout mBodyHead = ViewBindings.findChildViewById(rootView, id);
            if (mBodyHead == null) {
                break missingId;
            }

            id = R.id.mBodyTv;
            AppCompatTextView mBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (mBodyTv == null) {
                break missingId;
            }

            id = R.id.mCleanModeCons;
            ConstraintLayout mCleanModeCons = ViewBindings.findChildViewById(rootView, id);
            if (mCleanModeCons == null) {
                break missingId;
            }

            id = R.id.mDanSao;
            AppCompatTextView mDanSao = ViewBindings.findChildViewById(rootView, id);
            if (mDanSao == null) {
                break missingId;
            }

            id = R.id.mDanSaoPo;
            View mDanSaoPo = ViewBindings.findChildViewById(rootView, id);
            if (mDanSaoPo == null) {
                break missingId;
            }

            id = R.id.mDanTuo;
            AppCompatTextView mDanTuo = ViewBindings.findChildViewById(rootView, id);
            if (mDanTuo == null) {
                break missingId;
            }

            id = R.id.mDanTuoPo;
            View mDanTuoPo = ViewBindings.findChildViewById(rootView, id);
            if (mDanTuoPo == null) {
                break missingId;
            }

            id = R.id.mEditLl;
            LinearLayout mEditLl = ViewBindings.findChildViewById(rootView, id);
            if (mEditLl == null) {
                break missingId;
            }

            id = R.id.mFengLl;
            ConstraintLayout mFengLl = ViewBindings.findChildViewById(rootView, id);
            if (mFengLl == null) {
                break missingId;
            }

            id = R.id.mFengSwitch;
            AppCompatImageView mFengSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mFengSwitch == null) {
                break missingId;
            }

            id = R.id.m_four_hour_tx;
            AppCompatTextView mFourHourTx = ViewBindings.findChildViewById(rootView, id);
            if (mFourHourTx == null) {
                break missingId;
            }

            id = R.id.mMapImage;
            AppCompatImageView mMapImage = ViewBindings.findChildViewById(rootView, id);
            if (mMapImage == null) {
                break missingId;
            }

            id = R.id.mNestedScrollView;
            NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mNestedScrollView == null) {
                break missingId;
            }

            id = R.id.mNotHaveCon;
            ConstraintLayout mNotHaveCon = ViewBindings.findChildViewById(rootView, id);
            if (mNotHaveCon == null) {
                break missingId;
            }

            id = R.id.mOnlyCleanModeCons;
            ConstraintLayout mOnlyCleanModeCons = ViewBindings.findChildViewById(rootView, id);
            if (mOnlyCleanModeCons == null) {
                break missingId;
            }

            id = R.id.mPersonaliseCon;
            RelativeLayout mPersonaliseCon = ViewBindings.findChildViewById(rootView, id);
            if (mPersonaliseCon == null) {
                break missingId;
            }

            id = R.id.mQuietTv;
            AppCompatTextView mQuietTv = ViewBindings.findChildViewById(rootView, id);
            if (mQuietTv == null) {
                break missingId;
            }

            id = R.id.mRecyclerView1SelectIv;
            AppCompatImageView mRecyclerView1SelectIv = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView1SelectIv == null) {
                break missingId;
            }

            id = R.id.mRecyclerView1ll;
            LinearLayout mRecyclerView1ll = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView1ll == null) {
                break missingId;
            }

            id = R.id.mRecyclerView2SelectIv;
            AppCompatImageView mRecyclerView2SelectIv = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView2SelectIv == null) {
                break missingId;
            }

            id = R.id.mRecyclerView2ll;
            LinearLayout mRecyclerView2ll = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView2ll == null) {
                break missingId;
            }

            id = R.id.mRecyclerView3SelectIv;
            AppCompatImageView mRecyclerView3SelectIv = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView3SelectIv == null) {
                break missingId;
            }

            id = R.id.mRecyclerView3ll;
            LinearLayout mRecyclerView3ll = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView3ll == null) {
                break missingId;
            }

            id = R.id.mSaoTuo;
            AppCompatTextView mSaoTuo = ViewBindings.findChildViewById(rootView, id);
            if (mSaoTuo == null) {
                break missingId;
            }

            id = R.id.mSaoTuoPo;
            View mSaoTuoPo = ViewBindings.findChildViewById(rootView, id);
            if (mSaoTuoPo == null) {
                break missingId;
            }

            id = R.id.mSettingLl;
            LinearLayout mSettingLl = ViewBindings.findChildViewById(rootView, id);
            if (mSettingLl == null) {
                break missingId;
            }

            id = R.id.mStationLoss;
            AppCompatTextView mStationLoss = ViewBindings.findChildViewById(rootView, id);
            if (mStationLoss == null) {
                break missingId;
            }

            id = R.id.mStationLossContainer;
            ConstraintLayout mStationLossContainer = ViewBindings.findChildViewById(rootView, id);
            if (mStationLossContainer == null) {
                break missingId;
            }

            id = R.id.mStopOpenFeng;
            AppCompatTextView mStopOpenFeng = ViewBindings.findChildViewById(rootView, id);
            if (mStopOpenFeng == null) {
                break missingId;
            }

            id = R.id.mStrongTv;
            AppCompatTextView mStrongTv = ViewBindings.findChildViewById(rootView, id);
            if (mStrongTv == null) {
                break missingId;
            }

            id = R.id.mStyleTv;
            AppCompatTextView mStyleTv = ViewBindings.findChildViewById(rootView, id);
            if (mStyleTv == null) {
                break missingId;
            }

            id = R.id.mSweepAfterDragCons;
            ConstraintLayout mSweepAfterDragCons = ViewBindings.findChildViewById(rootView, id);
            if (mSweepAfterDragCons == null) {
                break missingId;
            }

            id = R.id.mSwitch;
            AppCompatImageView mSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mSwitch == null) {
                break missingId;
            }

            id = R.id.m_three_hour_tv;
            AppCompatTextView mThreeHourTv = ViewBindings.findChildViewById(rootView, id);
            if (mThreeHourTv == null) {
                break missingId;
            }

            id = R.id.mTimeContainer;
            ConstraintLayout mTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (mTimeContainer == null) {
                break missingId;
            }

            id = R.id.mTimeS01Container;
            ConstraintLayout mTimeS01Container = ViewBindings.findChildViewById(rootView, id);
            if (mTimeS01Container == null) {
                break missingId;
            }

            id = R.id.mTv1;
            AppCompatTextView mTv1 = ViewBindings.findChildViewById(rootView, id);
            if (mTv1 == null) {
                break missingId;
            }

            id = R.id.mTwoHourTv;
            AppCompatTextView mTwoHourTv = ViewBindings.findChildViewById(rootView, id);
            if (mTwoHourTv == null) {
                break missingId;
            }

            id = R.id.mindividualizationLl;
            LinearLayout mindividualizationLl = ViewBindings.findChildViewById(rootView, id);
            if (mindividualizationLl == null) {
                break missingId;
            }

            id = R.id.nightHourTv;
            AppCompatTextView nightHourTv = ViewBindings.findChildViewById(rootView, id);
            if (nightHourTv == null) {
                break missingId;
            }

            // bind only stores these references; it sets no adapter or layout manager on the three
            // RecyclerViews.
            id = R.id.recycler_view1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recycler_view2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.recycler_view3;
            RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView3 == null) {
                break missingId;
            }

            id = R.id.sevenHourTv;
            AppCompatTextView sevenHourTv = ViewBindings.findChildViewById(rootView, id);
            if (sevenHourTv == null) {
                break missingId;
            }

            id = R.id.sixHourId;
            AppCompatTextView sixHourId = ViewBindings.findChildViewById(rootView, id);
            if (sixHourId == null) {
                break missingId;
            }

            id = R.id.threeHourId;
            AppCompatTextView threeHourId = ViewBindings.findChildViewById(rootView, id);
            if (threeHourId == null) {
                break missingId;
            }

            id = R.id.twoHourAndHalfId;
            AppCompatTextView twoHourAndHalfId = ViewBindings.findChildViewById(rootView, id);
            if (twoHourAndHalfId == null) {
                break missingId;
            }

            id = R.id.twoHourId;
            AppCompatTextView twoHourId = ViewBindings.findChildViewById(rootView, id);
            if (twoHourId == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every id checked above was
            // found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The first argument and
            // llContentBottomSheet are the same root object, passed once as the root and once as
            // an ordinary view.
            return new BottomRobotDetailsBinding((LinearLayout) rootView, appCompatImageView8,
                    appCompatTextView, appCompatTextView11, appCompatTextView16, appCompatTextView18,
                    appCompatTextView21, appCompatTextView24, clearInfo, constraintLayout3,
                    eightHourTv, fiveHourId, fourHourId, binding_includeOnlySetting,
                    llContentBottomSheet, mAllRecyclerView, mBodyHead, mBodyTv, mCleanModeCons,
                    mDanSao, mDanSaoPo, mDanTuo, mDanTuoPo, mEditLl, mFengLl, mFengSwitch,
                    mFourHourTx, mMapImage, mNestedScrollView, mNotHaveCon, mOnlyCleanModeCons,
                    mPersonaliseCon, mQuietTv, mRecyclerView1SelectIv, mRecyclerView1ll,
                    mRecyclerView2SelectIv, mRecyclerView2ll, mRecyclerView3SelectIv,
                    mRecyclerView3ll, mSaoTuo, mSaoTuoPo, mSettingLl, mStationLoss,
                    mStationLossContainer, mStopOpenFeng, mStrongTv, mStyleTv, mSweepAfterDragCons,
                    mSwitch, mThreeHourTv, mTimeContainer, mTimeS01Container, mTv1, mTwoHourTv,
                    mindividualizationLl, nightHourTv, recyclerView1, recyclerView2, recyclerView3,
                    sevenHourTv, sixHourId, threeHourId, twoHourAndHalfId, twoHourId, view);
        }
        // Reached only through a break, with id still holding the lookup that failed;
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, in keeping with the @NonNull return type. For example,
        // a tree lacking mSwitch produces a message ending in id/mSwitch, and no binding is
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
