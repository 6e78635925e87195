/*
 * Consumes long clicks on the given item ids so the default long-press tooltip is not shown; ids
 * with no matching view are skipped.
 */
package com.ixsavo.module_base.ext

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 拦截底部导航按钮的长按（不再弹出标题提示）
 */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    for (id in ids) {
        findViewById<View>(id)?.setOnLongClickListener { true }
    }
}
