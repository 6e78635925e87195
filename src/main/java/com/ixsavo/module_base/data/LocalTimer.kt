/*
 * Holds a timestamp paired with an untyped list of values.
 */
package com.ixsavo.module_base.data

data class LocalTimer(val time: Long,
                      val value: List<Any>)
