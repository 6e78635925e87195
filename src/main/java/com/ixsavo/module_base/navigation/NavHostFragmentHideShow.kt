/*
 * Hosts navigation with FragmentNavigatorHideShow instead of the default fragment navigator, using
 * this fragment's child fragment manager.
 */
package com.ixsavo.module_base.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R

class NavHostFragmentHideShow : NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    private fun getContainerId(): Int {
        // Ids 0 and -1 count as unset, so the library's default container id is used.
        if (id == 0 || id == -1) {
            return R.id.nav_host_fragment_container
        }
        return id
    }
}
