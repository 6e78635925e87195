/*
 * Groups a user id, token, sale order id, address, contact, phone and an integer address flag into
 * one value, with every field nullable.
 */
package com.ixsavo.module_base.data

data class SentBackReq(val userId: String?,
                       val token: String?,
                       val saleOrderId: String?,
                       val address: String?,
                       val contact: String?,
                       val isSameMailingAddress: Int?,
                       val phone: String?)
