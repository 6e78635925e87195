/*
 * Draws a battery whose fill is proportional to a 0–100 power level, either horizontal with its
 * terminal on the right or vertical with its terminal on top. Colour, orientation and starting
 * power come from the Battery styleable attributes. onMeasure caches the size, and onDraw picks
 * one of the two drawing routines by orientation. setColor and setPower change state and call
 * invalidate so that the next onDraw repaints.
 */
package com.ixsavo.module_robot.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixsavo.module_robot.R

@SuppressLint("ResourceAsColor")
class BatteryView : View {
    /**
     * Both drawing routines divide this by 100 to get the fill ratio, so 100 fills the whole inner
     * area.
     */
    private var mPower = 100 // 电量
    private var mColor = 0  // 颜色
    /**
     * 0 selects the horizontal drawing; any other value selects the vertical one.
     */
    private var orientation = 0 // 横向 or 纵向电池
    private var batteryWidth = 0 // 画布宽
    private var batteryHeight = 0 // 画布高

    constructor(context: Context?) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.Battery)
        mColor = a.getColor(R.styleable.Battery_batteryColor, -0x1)//白色
        orientation = a.getInt(R.styleable.Battery_batteryOrientation, 0)
        mPower = a.getInt(R.styleable.Battery_batteryPower, 100)
        batteryWidth = measuredWidth
        batteryHeight = measuredHeight
        a.recycle()
    }


    /**
     * 测量组件
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // drawHorizontalBattery sizes everything from these two cached fields.
        batteryWidth = measuredWidth
        batteryHeight = measuredHeight

    }

    /**
     * 绘制电池的外观
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (orientation == 0) {//根据横竖方向选择绘制
            drawHorizontalBattery(canvas)//横向方块和顶部方块
        } else {
            drawVerticalBattery(canvas)//纵向方块和顶部方块
        }
    }

    // 画横向电池
    private fun drawHorizontalBattery(canvas: Canvas) {
        // 画笔
        val mPaint = Paint()
        // 画笔颜色
        mPaint.color = mColor
        // 设置样式为描边
        mPaint.style = Paint.Style.STROKE
        // 描边宽度
        val strokeWidth = batteryWidth / 20f
        //描边的偏移量
        val offset = strokeWidth / 2
        // 设置描边宽度
        mPaint.strokeWidth = strokeWidth
        // 左边的电池框的坐标
        val containerLeft = RectF(
            offset, offset, batteryWidth - strokeWidth * 2 - offset,
            batteryHeight - offset
        )

        //绘制方块
        mPaint.setColor(Color.parseColor("#B3DAF6"))
        // A stroke straddles the rectangle edge, so insetting by offset (half the stroke) keeps
        // the outline's outer edge flush with the view bounds. The outline uses a fixed colour
        // rather than mColor.
        canvas.drawRect(containerLeft, mPaint)
        // 清除描边宽度
        mPaint.strokeWidth = 0f
        // 设置为填充模式
        mPaint.style = Paint.Style.FILL

        // 坐标
        val containerInner = RectF(
            strokeWidth, strokeWidth,
            (batteryWidth - strokeWidth * 3) * mPower / 100f, batteryHeight - strokeWidth
        )
        // For example, in a 200×100 view the stroke is 10 and the outline is (5,5,175,95). At
        // power 50 the fill runs from (10,10) to (85,90). At 100 its right edge is 170, which
        // meets the outline's inner edge.
        mPaint.setColor(mColor)
        canvas.drawRect(containerInner, mPaint)

        // 画小头
        val containerMini: RectF = RectF(
            batteryWidth - strokeWidth, batteryHeight * 0.25f, batteryWidth.toFloat(),
            batteryHeight * 0.75f
        )

        // The terminal takes the last stroke-width on the right and spans the middle half of the
        // height.
        mPaint.setColor(Color.parseColor("#B3DAF6"))
        canvas.drawRect(containerMini, mPaint)
    }

    // 画竖向电池
    private fun drawVerticalBattery(canvas: Canvas) {
        val mPaint = Paint()
        mPaint.color = mColor
        mPaint.style = Paint.Style.STROKE
        val strokeWidth = getHeight() / 20f
        val offset = strokeWidth / 2
        mPaint.strokeWidth = strokeWidth
        // t is the terminal height rounded to whole pixels; the outline starts below it.
        val t = (strokeWidth + 0.5f).toInt() // 获得小头的下坐标
        val containerLeft = RectF(
            offset, t + offset, getWidth() - offset,
            getHeight() - offset
        )

        // 画外面的框
        canvas.drawRect(containerLeft, mPaint)
        mPaint.strokeWidth = 0f
        mPaint.style = Paint.Style.FILL
        // For example, in a 100×200 view t is 10 and the outline is (5,15,95,195). Power 50 lowers
        // the fill top by half of the 180 inner height, to 110, so the level grows upward from
        // 190.
        val containerInner = RectF(
            strokeWidth, t + strokeWidth + (getHeight() - t - strokeWidth) * (100 - mPower) / 100f,
            getWidth() - strokeWidth, getHeight() - strokeWidth
        )
        canvas.drawRect(containerInner, mPaint) // 画电池的电量
        val containerMini = RectF(
            getWidth() / 4f, 0f, getWidth() * 0.75f,
            t.toFloat()
        )
        // This uses the same fill paint, so in this orientation the terminal, outline and level
        // all take mColor.
        canvas.drawRect(containerMini, mPaint)
        // 画小头
    }

    // 设置电池颜色
    fun setColor(color: Int) {
        mColor = color
        invalidate()
    }

    // 设置当前电量
    fun setPower(power: Int) {
        mPower = power
        // A negative power is stored as 100, not 0.
        if (power < 0) {
            mPower = 100
        }
        invalidate()
    }

    // 获取当前的电量
    fun getPower(): Int {
        return mPower
    }

}
