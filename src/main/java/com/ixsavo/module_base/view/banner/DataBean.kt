package com.ixsavo.module_base.view.banner

import com.ixsavo.module_base.R

/**
 * One page of an image banner: its picture, a title, and the view type that picks its holder
 * (1, 2 and 3 are the three pages of the robot guide).
 */
class DataBean(
    @JvmField val imageRes: Int,
    @JvmField val title: String?,
    @JvmField val viewType: Int
) {
    companion object {
        /**
         * The three pages of the first-use robot guide; each page shows its own content, so only
         * the view type matters.
         */
        @JvmStatic
        fun getRobotData(): List<DataBean> = arrayListOf(
            DataBean(0, "1", 1),
            DataBean(0, "2", 2),
            DataBean(0, "3", 3)
        )

        /**
         * The pictures of the first guide page, one for each of its five checks.
         */
        @JvmStatic
        fun getGuideData(): List<DataBean> = arrayListOf(
            DataBean(R.mipmap.guide_check_one, "1", 1),
            DataBean(R.mipmap.guide_check_two, "2", 1),
            DataBean(R.mipmap.guide_check_three, "3", 1),
            DataBean(R.mipmap.guide_check_four, "4", 1),
            DataBean(R.mipmap.guide_check_five, "5", 1)
        )
    }
}
