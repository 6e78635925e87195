/*
 * showUltrasonic always returns true, whatever the caller.
 */
package galvenix.ui.seetting

object RobotThreeSettingAction {

    fun showUltrasonic(): Boolean {
        return true
    }
}
