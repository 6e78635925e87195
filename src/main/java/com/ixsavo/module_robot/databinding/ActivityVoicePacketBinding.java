/*
 * Gives typed, final access to the eleven views with ids in activity_voice_packet. It has no
 * variable setters or getters. The constructor takes the views from the subclass in slot order and
 * assigns each one once. Each inflate overload ends in inflateInternal with the layout id and uses
 * DataBindingUtil's default component unless one is given. bind() wraps a view already inflated
 * from that layout.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Holds the views of activity_voice_packet that have ids. The layout declares no variables.
 */
public abstract class ActivityVoicePacketBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  @NonNull
  public final RelativeLayout mCloseVoiceRL;

  @NonNull
  public final AppCompatImageView mCloseVoiceSwitch1;

  /**
   * The two line views are typed only as View, so only View methods can be reached without a cast.
   */
  @NonNull
  public final View mEnglishLine;

  @NonNull
  public final View mKoreaLine;

  @NonNull
  public final RelativeLayout mRlEnglish;

  @NonNull
  public final RelativeLayout mRlKorea;

  @NonNull
  public final AppCompatTextView mUseChinese;

  @NonNull
  public final AppCompatTextView mUseEnglish;

  @NonNull
  public final AppCompatTextView mUseKorea;

  @NonNull
  public final SeekBar seekBar;

  /**
   * The parameters follow slot order 1 to 11 as the subclass maps them. Swapping two arguments of
   * the same type would give wrong views with no error.
   */
  protected ActivityVoicePacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar mActionBar, RelativeLayout mCloseVoiceRL, AppCompatImageView mCloseVoiceSwitch1, View mEnglishLine, View mKoreaLine, RelativeLayout mRlEnglish, RelativeLayout mRlKorea, AppCompatTextView mUseChinese, AppCompatTextView mUseEnglish, AppCompatTextView mUseKorea, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mCloseVoiceRL = mCloseVoiceRL;
    this.mCloseVoiceSwitch1 = mCloseVoiceSwitch1;
    this.mEnglishLine = mEnglishLine;
    this.mKoreaLine = mKoreaLine;
    this.mRlEnglish = mRlEnglish;
    this.mRlKorea = mRlKorea;
    this.mUseChinese = mUseChinese;
    this.mUseEnglish = mUseEnglish;
    this.mUseKorea = mUseKorea;
    this.seekBar = seekBar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The three-argument inflate above reaches it with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePacketBinding>inflateInternal(inflater, R.layout.activity_voice_packet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePacketBinding>inflateInternal(inflater, R.layout.activity_voice_packet, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_voice_packet and uses the default component.
   */
  public static ActivityVoicePacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoicePacketBinding)bind(component, view, R.layout.activity_voice_packet);
  }
}
