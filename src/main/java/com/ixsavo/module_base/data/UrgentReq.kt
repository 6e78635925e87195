/*
 * Holds a user id, token and sale order id, each of them nullable.
 */
package com.ixsavo.module_base.data

data class UrgentReq(val userId: String?, val token: String?, val saleOrderId: String?) {
}
