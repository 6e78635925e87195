/*
 * Record of a pack's category, language, product, status, URL and version fields.
 */
package com.ixsavo.module_base.data

/**
 * progress defaults to 100 and isUsed to false; only those two fields stay mutable.
 */
data class VoiceRobotBean(
    val categoryId: String,
    val categoryName: String,
    val id: Int,
    val isDefault: Int,
    val language: String,
    val languageCode: Int,
    val packName: String,
    val packUrl: String,
    val productId: String,
    val productName: String,
    val status: Int,
    val updateTime: String,
    val versionCode: Int,
    val versionName: String,
    var progress: Int = 100,
    var isUsed:Boolean = false
)
