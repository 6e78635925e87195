/*
 * Request data for a version query; platform defaults to the string "2".
 */
package com.ixsavo.module_base.data

data class VersionnReq(
        val platform: String ="2"
)
