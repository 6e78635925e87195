/*
 * An object whose single function, clickCheckNet, has an empty body.
 */
package landeno.view

object ViewExtAction {

    fun clickCheckNet() {
    }

}
