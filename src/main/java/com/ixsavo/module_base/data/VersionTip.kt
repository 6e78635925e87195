/*
 * Holds update notice data; @Parcelize generates the Parcelable code, so instances can be placed
 * in Bundles and Intents.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionTip(
        val id: Int,
        val imgUrl: String,
        val languageDec: String,
        val languageName: String,
        val languageTitle: String,
        val platform: Int,
        val updateUrl: String,
        val versionCode: Int
) : Parcelable
