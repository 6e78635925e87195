package com.ixsavo.module_base.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsavo.module_base.databinding.DialogSelectorBinding
import java.util.Locale

/**
 * Bottom time picker on dialog_selector. It opens at the time of day in startDate ("<date> HH:mm")
 * and hands the picked time to resultHandler as "HH:mm". endDate ("<date> HH:mm") bounds the
 * hours and minutes offered when it falls on the same date as startDate.
 */
class NewTimeSelector(
    context: Context,
    private val resultHandler: (String) -> Unit,
    startDate: String,
    endDate: String
) {
    /**
     * YMD: the date part of startDate stays as given; only the hour and the minute are picked.
     */
    enum class MODE { YMD }

    private val binding = DialogSelectorBinding.inflate(LayoutInflater.from(context))
    private val dialog = Dialog(context)
    private val startDay = startDate.substringBefore(" ").trim()
    private val startHour: Int
    private val startMinute: Int
    private var maxHour = 23
    private var maxMinute = 59

    init {
        val start = parseTime(startDate)
        startHour = start.first
        startMinute = start.second
        if (endDate.substringBefore(" ").trim() == startDay) {
            val end = parseTime(endDate)
            maxHour = end.first
            maxMinute = end.second
        }
        binding.tvCancle.setOnClickListener { dialog.dismiss() }
        binding.tvSelect.setOnClickListener {
            val hour = binding.hourPv.getSelected() ?: "%02d".format(Locale.US, startHour)
            val minute = binding.minutePv.getSelected() ?: "%02d".format(Locale.US, startMinute)
            dialog.dismiss()
            resultHandler("$hour:$minute")
        }
        binding.hourPv.setOnSelectListener { fillMinutes(it.toInt()) }
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun setMode(mode: MODE) {
        if (mode == MODE.YMD) {
            for (view in listOf(binding.yearPv, binding.yearTv, binding.monthPv, binding.monthTv, binding.dayPv, binding.dayTv)) {
                view.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun show() {
        val hour = startHour.coerceAtMost(maxHour)
        binding.hourPv.setData((0..maxHour).map { "%02d".format(Locale.US, it) })
        binding.hourPv.setSelected(hour)
        fillMinutes(hour)
        binding.minutePv.setSelected(if (hour == startHour) startMinute else 0)
        dialog.show()
    }

    private fun fillMinutes(hour: Int) {
        val last = if (hour == maxHour) maxMinute else 59
        binding.minutePv.setData((0..last).map { "%02d".format(Locale.US, it) })
    }

    /**
     * The hour and minute of "<date> HH:mm"; 00:00 when the time part cannot be read.
     */
    private fun parseTime(date: String): Pair<Int, Int> {
        val parts = date.substringAfter(" ", "").trim().split(":")
        val hour = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return Pair(hour.coerceIn(0, 23), minute.coerceIn(0, 59))
    }
}
