/*
 * showOther always answers true to whether third-party login should show.
 */
package quasatra.ui

object LoginAction {
    /**
     * 是否展示第三方登录
     */
    fun showOther():Boolean{
        return true
    }
}
