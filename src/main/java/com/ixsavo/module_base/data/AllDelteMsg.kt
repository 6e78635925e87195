/*
 * Holds a reply's id, code, both messages and a string payload.
 */
package com.ixsavo.module_base.data

data class AllDelteMsg (
    val id:String,
    val code:Int,
    val message:String,
    val localizedMsg:String,
    val data:String
    )
