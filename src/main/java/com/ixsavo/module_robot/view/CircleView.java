/*
 * Draws a filled anti-aliased circle whose radius and starting color come from the
 * circle_view_style attributes, and lets callers recolor it at runtime with an int or a hex
 * string.
 */
package com.ixsavo.module_robot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavo.module_robot.R;

public class CircleView extends View {
    private Paint mPaint;
    private float mRadius = 5;
    private int color;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.circle_view_style);
        // Without the radius attribute this yields 0, replacing the field's initial 5, and the
        // circle has no visible size.
        mRadius = typedArray.getDimension(R.styleable.circle_view_style_radius, 0);
        color = typedArray.getColor(R.styleable.circle_view_style_color, Color.RED);
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
    }


    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setColor(String color) {
        if (TextUtils.isEmpty(color)){
            return;
        }
        // The text is expected without a leading #: "FF0000" becomes "#FF0000"; parseColor throws
        // IllegalArgumentException on text it cannot read.
        mPaint.setColor(Color.parseColor("#"+color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre sits at (mRadius, mRadius), so the circle touches the top and left edges; a
        // 10px radius needs a view at least 20px by 20px.
        canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
    }
}
