/*
 * Supplies string resource ids for a back prompt's message and its save and don't-save buttons;
 * isSave always returns true.
 */
package galvenix.ui.mapsetting

import com.ixsavo.module_robot.R

object ObstacleAction {

    fun getBackMsg(): Int {
        return R.string.resource_3c7c4767d1e7cdc049ab2961b897cb4f
    }

    fun getBackYes(): Int {
        return R.string.Save
    }

    fun getBackNo(): Int {
        return R.string.Do_not_save
    }

    fun isSave(): Boolean {
        return true
    }
}
