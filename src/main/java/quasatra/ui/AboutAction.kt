/*
 * Has one flag method, showIxsavo, which always returns true.
 */
package quasatra.ui

object AboutAction {
    fun showIxsavo(): Boolean {
        return true
    }
}
