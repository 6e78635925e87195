/*
 * Pairs two integer time zone fields with a list of ReservationValue entries.
 */
package com.ixsavo.module_base.data

data class Reservation(
    val timeZone: Int,
    val timeZoneSec: Int,
    val value: List<ReservationValue>
)
