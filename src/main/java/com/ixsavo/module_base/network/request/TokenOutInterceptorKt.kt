/*
 * Two string constants, each holding its own name as value.
 */
package com.ixsavo.module_base.network.request

const val LOGIN_INFO = "LOGIN_INFO"
const val REGION = "REGION"
