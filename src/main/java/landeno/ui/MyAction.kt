/*
 * Returns true only when getUserInfo or its nested userInfo is null, otherwise false.
 */
package landeno.ui

import com.ixsavo.module_base.util.getUserInfo

object MyAction {

    /**
     * 是否显示微信小程序
     */
    fun showWxApplet(): Boolean {
        getUserInfo()?.userInfo?.let {
            it.areaCode
            return false
        }
        return true
    }
}
