/*
 * Holds consumables as a list of groups, each group its own inner list.
 */
package com.ixsavo.module_base.data

data class ConsumablesListEntity(
    val consumables: List<List<ConsumablesBean>>
)
