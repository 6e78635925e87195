/*
 * Fixed switches for which settings entries show; each returns true, so every entry is always
 * shown.
 */
package unnamed

object SettingAction {
    /**
     * 是否展示地区
     */
    fun showRegion(): Boolean {
        return true
    }

    /**
     * 是否展示语言切换
     */
    fun showLang(): Boolean {
        return true
    }

    /**
     * 是否展示快速建图开关
     */
    fun showFastMap(): Boolean {
        return true
    }

    /**
     * 是否展示日志上传
     */
    fun showLog(): Boolean {
        return true
    }
}
