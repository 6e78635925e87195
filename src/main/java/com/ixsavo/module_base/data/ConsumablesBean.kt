/*
 * Describes one consumable item with its names, pictures, product link and usage figures;
 * lifeDuration, remainingWhenRed, durationOfTriggeringPush and sort are strings, not numbers.
 */
package com.ixsavo.module_base.data

/**
 * Only id is mutable; five integer fields default to zero, and all other fields must be given.
 */
data class ConsumablesBean(
    var id: Int = 0,
    val ascription: Int = 0,
    val consumablesName: String,
    val identifier: String,
    val introduction: String,
    val treatmentMethod: Int = 0,
    val equipmentReplacement: Int = 0,
    val buyNow: Int,
    val cleanedUp: Int = 0,
    val lifeDuration: String,
    val remainingWhenRed: String,
    val durationOfTriggeringPush: String,
    val consumablesPictureBig: String,
    val consumablesPicture: String,
    val sort: String,
    val iotUsed: Int,
    val percentageUsed: Int,
    val productId: String,
    val productLink: String,
    val remainTime: Int,
    val showProgressBar: Int
)
