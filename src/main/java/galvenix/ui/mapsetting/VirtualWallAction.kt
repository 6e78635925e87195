/*
 * Returns string resource ids for a back prompt's message and its save and don't-save buttons;
 * isSave always returns true.
 */
package galvenix.ui.mapsetting

import com.ixsavo.map.model.MapViewModel
import com.ixsavo.module_robot.R

object VirtualWallAction {

    fun getBackMsg(): Int {
        return R.string.Exclusion_not_been_saved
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

    fun setChargeRangeType(ldMapUtils: MapViewModel?) {
    }
}
