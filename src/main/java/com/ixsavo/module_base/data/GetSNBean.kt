/*
 * Pairs a nullable custom serial string with a nullable mac string.
 */
package com.ixsavo.module_base.data

data class GetSNBean(val customSn: String?, val mac: String?)
