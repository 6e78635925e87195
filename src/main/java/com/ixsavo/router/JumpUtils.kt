/*
 * Wraps ARouter navigation so each jump opens the route with the same slide animations
 * (action_in_right entering, action_out_left leaving) and passes its arguments under a fixed set
 * of extra keys. Each overload builds a postcard for the path, attaches the transition, puts its
 * arguments under FIRSTTAG, SECENDTAG, THIRDATG or FOUR, then calls navigation. The destination
 * must read each extra with the key and type it was put with. ARouter must be initialised before
 * any call here.
 */
package com.ixsavo.router

import android.app.Activity
import android.content.Context
import android.os.Parcelable

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Holds no state: every method runs a fresh builder chain, so calls are independent and need no
 * ordering.
 */
object JumpUtils {
    /**
     * Keys for the extras, used mostly by position: the first argument goes under FIRSTTAG, the
     * second under SECENDTAG, the third under THIRDATG and a fourth under FOUR.
     */
    const val FIRSTTAG = "FIRSTTAG"
    const val SECENDTAG = "SECENDTAG"
    /**
     * The name reads THIRDATG, but the stored key is "THIRDTAG", which is the string a receiving
     * screen must look up.
     */
    const val THIRDATG = "THIRDTAG"
    const val FOUR = "FOUR"
    const val FIVE = "FIVE"

    /**
     * Plain jump with no extras. ARouter applies the transition only when it navigates from an
     * Activity, which this overload guarantees.
     */
    fun JumpActivity(activity: Activity, path: String) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left).navigation(activity)
    }

    /**
     * ARouter starts the target for a result when requestCode is zero or more. The answer comes
     * back to this activity's onActivityResult with that code.
     */
    fun JumpActivityForResult(activity: Activity, path: String, requestCode: Int) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .navigation(activity, requestCode)
    }

    /**
     * Takes a nullable Context. ARouter falls back to its own application context when this is
     * null, and adds a new-task flag when the context is not an Activity; in that case the slide
     * transition is not applied.
     */
    fun JumpActivity(applicationContext: Context?, path: String) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left).navigation(applicationContext)
    }

    /**
     * A single String goes under FIRSTTAG, and the receiver reads it with getString.
     */
    fun JumpActivity(activity: Activity, path: String, tag: String?) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(FIRSTTAG, tag)
            .navigation(activity)
    }

    /**
     * The argument order differs: tag comes before requestCode here, while the five-argument
     * result overload takes requestCode first.
     */
    fun JumpActivityForResult(
        activity: Activity,
        path: String,
        tag: String?,
        requestCode: Int
    ) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(FIRSTTAG, tag)
            .navigation(activity, requestCode)
    }

    /**
     * Uses the same FIRSTTAG key as the String variant but stores an Int, and Kotlin picks this
     * overload for an Int argument. The receiver must read it with getInt, or it gets the default
     * value.
     */
    fun JumpActivity(activity: Activity, path: String, tag: Int) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withInt(FIRSTTAG, tag)
            .navigation(activity)
    }

    fun JumpActivity(activity: Activity, path: String, tag: Int, tag2: Int) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withInt(FIRSTTAG, tag)
            .withInt(SECENDTAG, tag2)
            .navigation(activity)
    }

    /**
     * Mixed types: FIRSTTAG gets an Int and SECENDTAG a String, and the next overload swaps them.
     * Which one runs depends on the static types of tag and tag2.
     */
    fun JumpActivity(activity: Activity, path: String, tag: Int, tag2: String) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withInt(FIRSTTAG, tag)
            .withString(SECENDTAG, tag2)
            .navigation(activity)
    }

    fun JumpActivity(activity: Activity, path: String, tag: String?, tag2: Int) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(FIRSTTAG, tag)
            .withInt(SECENDTAG, tag2)
            .navigation(activity)
    }

    fun JumpActivity(activity: Activity, path: String, tag: String?, tag2: String?) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(FIRSTTAG, tag)
            .withString(SECENDTAG, tag2)
            .navigation(activity)
    }

    fun JumpActivityForResult(
        activity: Activity,
        path: String,
        requestCode: Int,
        tag: String?,
        tag2: String?
    ) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(FIRSTTAG, tag)
            .withString(SECENDTAG, tag2)
            .navigation(activity, requestCode)
    }

    /**
     * Puts the same extras as the Activity overload above. A call with an Activity resolves to
     * that more specific overload, so this one runs only for other contexts, where the transition
     * is not applied.
     */
    fun JumpActivity(activity: Context, path: String, tag: String?, tag2: String?) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(FIRSTTAG, tag)
            .withString(SECENDTAG, tag2)
            .navigation(activity)
    }

    fun JumpActivity(
        activity: Activity,
        path: String,
        tag: String?,
        tag2: String?,
        tag3: String?
    ) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(FIRSTTAG, tag)
            .withString(SECENDTAG, tag2)
            .withString(THIRDATG, tag3)
            .navigation(activity)
    }

    fun JumpActivity(
        activity: Activity,
        path: String,
        tag: Int,
        tag2: String?,
        tag3: Int
    ) {
        ARouter.getInstance().build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withInt(FIRSTTAG, tag)
            .withString(SECENDTAG, tag2)
            .withInt(THIRDATG, tag3)
            .navigation(activity)
    }

    /**
     * No context is passed, so ARouter starts the screen from the application context it was
     * initialised with, adds a new-task flag, and skips the slide transition.
     */
    fun JumpActivityWithParceble(path: String, data: Parcelable?) {
        ARouter.getInstance()
            .build(path)
            .withParcelable(FIRSTTAG, data)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .navigation()
    }

    fun JumpActivityWithParceble(activity: Activity, path: String, data: Parcelable?) {
        ARouter.getInstance()
            .build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withParcelable(FIRSTTAG, data)
            .navigation(activity)
    }

    fun JumpActivityWithParcebleForResult(
        activity: Activity,
        path: String,
        data: Parcelable?,
        requestCode: Int
    ) {
        ARouter.getInstance()
            .build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withParcelable(FIRSTTAG, data)
            .navigation(activity, requestCode)
    }

    /**
     * Two Parcelables go under FIRSTTAG and SECENDTAG. A null fourth argument resolves here,
     * because the sibling overloads take non-null Int or String in that position.
     */
    fun JumpActivityWithParceble(
        activity: Activity,
        path: String,
        data: Parcelable?,
        tag: Parcelable?
    ) {
        ARouter.getInstance()
            .build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withParcelable(FIRSTTAG, data)
            .withParcelable(SECENDTAG, tag)
            .navigation(activity)
    }

    /**
     * These context-free variants put tag under SECENDTAG as an Int or a String. Like the
     * two-argument version, they launch from the application context.
     */
    fun JumpActivityWithParceble(path: String, data: Parcelable?, tag: Int) {
        ARouter.getInstance()
            .build(path)
            .withParcelable(FIRSTTAG, data)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withInt(SECENDTAG, tag)
            .navigation()
    }

    fun JumpActivityWithParceble(path: String, data: Parcelable?, tag: String) {
        ARouter.getInstance()
            .build(path)
            .withParcelable(FIRSTTAG, data)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(SECENDTAG, tag)
            .navigation()
    }

    fun JumpActivityWithParceble(
        activity: Activity,
        path: String,
        data: Parcelable?,
        tag: Int
    ) {
        ARouter.getInstance()
            .build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withParcelable(FIRSTTAG, data)
            .withInt(SECENDTAG, tag)
            .navigation(activity)
    }

    fun JumpActivityWithParceble(
        activity: Activity,
        path: String,
        data: Parcelable?,
        tag: String
    ) {
        ARouter.getInstance()
            .build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withParcelable(FIRSTTAG, data)
            .withString(SECENDTAG, tag)
            .navigation(activity)
    }

    fun JumpActivityWithParceble(
        Context: Context,
        path: String,
        data: Parcelable?
    ) {
        ARouter.getInstance()
            .build(path)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withParcelable(FIRSTTAG, data)
            .navigation(Context)
    }

    /**
     * Unlike the other Parcelable overloads, this one puts the parcel under "THIRDTAG", with the
     * two Strings under FIRSTTAG and SECENDTAG.
     */
    fun JumpActivityWithParceble(
        activity: Activity,
        path: String,
        tag: String?,
        tag2: String?,
        data: Parcelable?
    ) {
        ARouter.getInstance()
            .build(path)
            .withString(FIRSTTAG, tag)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withString(SECENDTAG, tag2)
            .withParcelable(THIRDATG, data)
            .navigation(activity)
    }

    /**
     * Puts the parcel under FIRSTTAG, followed by Int extras; the next overload adds a fourth Int
     * under the FOUR key.
     */
    fun JumpActivityWithParceble(
        activity: Activity,
        path: String,
        tag: Parcelable?,
        tag2: Int,
        tag3: Int
    ) {
        ARouter.getInstance()
            .build(path)
            .withParcelable(FIRSTTAG, tag)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withInt(SECENDTAG, tag2)
            .withInt(THIRDATG, tag3)
            .navigation(activity)
    }

    fun JumpActivityWithParceble(
        activity: Activity, path: String,
        tag: Parcelable?,
        tag2: Int,
        tag3: Int,
        tag4: Int
    ) {
        ARouter.getInstance()
            .build(path)
            .withParcelable(FIRSTTAG, tag)
            .withTransition(R.anim.action_in_right, R.anim.action_out_left)
            .withInt(SECENDTAG, tag2)
            .withInt(THIRDATG, tag3)
            .withInt(FOUR, tag4)
            .navigation(activity)
    }
}
