/*
 * Static helpers start view animations: a horizontal shake, a press-and-release scale driven by
 * touch events, an endless spin and an endless vertical drift. Each call builds a new Animation
 * and starts it on the given view, which replaces any animation already running there. The class
 * keeps no state between calls. setClickAnim receives the MotionEvent from a touch callback and
 * returns the value that callback should return.
 */
package com.ixsavo.module_base.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    /**
     * 抖动
     * @param context
     * @param v
     */
    public static void shake(Context context, View v) {
        // 晃动动画的水平移动单位
        int shakeDp = 10;
        // 晃动动画
        Animation mShakeAnim = new TranslateAnimation(0, shakeDp, 0, 0);
        // 动画持续时间
        mShakeAnim.setDuration(1000);
        // 设置差值器
        mShakeAnim.setInterpolator(new CycleInterpolator(7));
        // CycleInterpolator(7) runs the progress through seven full sine periods, so the 10-pixel
        // offset swings between +10 and -10 about seven times in the 1000 ms run, roughly 143 ms
        // per swing, and ends back at 0.
        v.startAnimation(mShakeAnim);
    }

    /**
     * 按钮缩放
     * @param v
     * @return 是否消耗
     */
    public static boolean setClickAnim(View v, MotionEvent event, View.OnClickListener listener) {

        // Both scales pivot on the view centre (0.5 of its own width and height), so shrinking to
        // 95% pulls the view in evenly from every side.
        ScaleAnimation mClickCollapse = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation mClickExpand = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        mClickCollapse.setDuration(200);
        // Fill-after keeps the view at 95% while the finger stays down; without it the view would
        // snap back to full size as soon as the 200 ms collapse ends.
        mClickCollapse.setFillAfter(true);
        mClickExpand.setDuration(200);
        mClickExpand.setFillAfter(true);

        // Only DOWN, UP and CANCEL are handled here; MOVE and any other action start no animation.
        switch(event.getAction()){
            case(MotionEvent.ACTION_DOWN): {
                v.startAnimation(mClickCollapse);
                v.invalidate();
                break;
            }
            case(MotionEvent.ACTION_UP): {
                v.startAnimation(mClickExpand);
                v.invalidate();
                // The click fires on every UP, wherever the finger is lifted, while CANCEL only
                // restores the size and does not click.
                if(null!=listener)
                    listener.onClick(v);
                break;
            }
            case(MotionEvent.ACTION_CANCEL):{
                v.startAnimation(mClickExpand);
                v.invalidate();
                break;
            }
        }
        // Returning true for every action, DOWN included, keeps the later UP and CANCEL events of
        // the gesture coming to this handler.
        return true;
    }

    /**
     * 旋转动画角度
     *
     * @param context
     * @param view
     */
    public static void rotateAnimation(Context context, View view) {
        // 创建RotateAnimation对象，并传递角度和旋转点的参数
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 359, // 起始角度和结束角度
                Animation.RELATIVE_TO_SELF, 0.5f, // x轴方向相对于自身的旋转点坐标
                Animation.RELATIVE_TO_SELF, 0.5f  // y轴方向相对于自身的旋转点坐标
        );

        // 设置旋转动画播放时间
        rotateAnimation.setDuration(500); // 设置旋转动画播放时间为500毫秒

        // 设置旋转动画重复次数
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置无限循环播放

        // 设置旋转动画结束后的状态
        rotateAnimation.setFillAfter(true); // 设置动画结束后保持旋转结束时的状态

        // 开始旋转动画
        view.startAnimation(rotateAnimation);
    }


    /*
     * 上下移动
     * context:上下文
     * view:需要移动的view
     * */
    public static void shakeUp(Context context, View view) {
        // 晃动动画的垂直移动单位
        int shakeDp = 10;

        // 创建TranslateAnimation对象，并设置移动位移和持续时间
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0, // 水平方向起始位移和结束位移
                0, shakeDp // 垂直方向起始位移和结束位移
        );
        // With infinite repeats and the default restart mode, each one-second pass moves the view
        // down 10 pixels and then jumps it back to where it started.
        translateAnimation.setDuration(1000);

        // 设置动画重复播放次数，这里设置为无限循环
        translateAnimation.setRepeatCount(Animation.INFINITE);

        // 设置动画差值器为线性插值器，表示动画在整个播放过程中都保持匀速移动
        translateAnimation.setInterpolator(new LinearInterpolator());

        // 启动动画
        view.startAnimation(translateAnimation);
    }


}
