/*
 * Wraps one inflated view and keeps each findViewById result by id in a SparseArray, so repeated
 * getView calls for an id search the tree only once.
 */
package com.ixsavo.module_base.view.dialog.base

import android.util.SparseArray
import android.view.View

class ViewHolder private constructor(private val convertView: View) {

    private val views: SparseArray<View> = SparseArray()

    // Caches looked-up views by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T = (views[viewId] ?: convertView.findViewById<T>(viewId).also {
        views.put(viewId, it)
    }) as T

    companion object {
        fun create(view: View) = ViewHolder(view)
    }
}
