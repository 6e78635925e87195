/*
 * Navigation fragment navigator that keeps one fragment per destination. It switches by hiding the
 * current primary fragment and then showing or adding the target in a single transaction.
 * Fragments are found again by their tag, which is the destination id, so revisiting a destination
 * shows the existing instance instead of creating a new one.
 */
package com.ixsavo.module_base.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 用 hide/show 代替 replace 的 FragmentNavigator：已打开过的页面只显示出来，不重新创建
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // A commit after state is saved would throw, so navigation is skipped and null is
        // returned.
        if (manager.isStateSaved) {
            return null
        }
        var className = destination.className
        if (className[0] == '.') {
            // A relative class name starting with '.' gets the app's package name prepended.
            className = context.packageName + className
        }
        val tag = destination.id.toString()
        val ft = manager.beginTransaction()
        // 隐藏当前页面
        manager.primaryNavigationFragment?.let { ft.hide(it) }
        var frag = manager.findFragmentByTag(tag)
        if (frag == null) {
            frag = instantiateFragment(context, manager, className, args)
            frag.arguments = args
            ft.add(containerId, frag, tag)
        } else {
            ft.show(frag)
        }
        // Marking the fragment primary makes it the one hidden on the next navigate.
        ft.setPrimaryNavigationFragment(frag)
        ft.setReorderingAllowed(true)
        ft.commit()
        return destination
    }
}
