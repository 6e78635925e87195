/*
 * Property delegate that reads a fragment argument by key on first access, falls back to a
 * default, and caches the result; assignments change only the cached value, never the fragment's
 * arguments.
 */
package com.ixsavo.module_base.util

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtras<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Fragment, T> {

    private var extra: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

        var extra: T? = this.extra

        if (extra == null) {
            extra = thisRef.arguments?.get(extraName) as T?

            if (extra != null) {
                this.extra = extra
            }

            if (extra == null) {
                extra = defaultValue

                this.extra = extra
            }
        }

        return extra as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }
}
