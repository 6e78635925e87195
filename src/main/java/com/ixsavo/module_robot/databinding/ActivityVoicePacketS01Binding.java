/*
 * Exposes the action bar, the two seek bars and the recycler view of activity_voice_packet_s01 as
 * final fields that the constructor sets once. Each inflate overload ends in inflateInternal with
 * that layout id. It uses DataBindingUtil's default component when none is passed. bind() wraps a
 * view already inflated from the layout.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_base.view.ActionBar;
import com.ixsavo.module_robot.R;

/**
 * Holds the views of activity_voice_packet_s01 that have ids. The layout declares no variables.
 */
public abstract class ActivityVoicePacketS01Binding extends ViewDataBinding {
  @NonNull
  public final ActionBar mActionBar;

  /**
   * mBaseSeekBar and seekBar are both SeekBars, and only their ids, which map to slots 2 and 3,
   * tell them apart.
   */
  @NonNull
  public final SeekBar mBaseSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RecyclerView voiceRecycleView;

  /**
   * The arguments follow slot order 1 to 4. Swapping the two SeekBar arguments would still compile
   * and would give each field the other bar.
   */
  protected ActivityVoicePacketS01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar mActionBar, SeekBar mBaseSeekBar, SeekBar seekBar, RecyclerView voiceRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mActionBar = mActionBar;
    this.mBaseSeekBar = mBaseSeekBar;
    this.seekBar = seekBar;
    this.voiceRecycleView = voiceRecycleView;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies its layout
   * params.
   */
  @NonNull
  public static ActivityVoicePacketS01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The three-argument inflate above reaches it with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityVoicePacketS01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePacketS01Binding>inflateInternal(inflater, R.layout.activity_voice_packet_s01, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityVoicePacketS01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoicePacketS01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoicePacketS01Binding>inflateInternal(inflater, R.layout.activity_voice_packet_s01, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_voice_packet_s01 and uses the default component.
   */
  public static ActivityVoicePacketS01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoicePacketS01Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoicePacketS01Binding)bind(component, view, R.layout.activity_voice_packet_s01);
  }
}
