/*
 * Replaces the navigation host's fragment navigator with a FragmentNavigatorHideShow bound to this
 * host's child fragment manager and container.
 */
package com.ixsavo.www.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.ixsavo.www.R

/**
 * [NavHostFragment] which uses the custom [FragmentNavigatorHideShow].
 */
class NavHostFragmentHideShow : NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    private fun getContainerId(): Int {
        val id = id
        // An id of 0 or -1 (View.NO_ID) means no usable id, so the fixed container id is used.
        return if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
    }
}
