@file:JvmName("DateTimeExtensions")

package com.base.extensions

import java.time.LocalDate
import java.util.Date

// Extension forms of the date helpers of DateTimeExtensionKt, for the Kotlin screens.

/** True when the date lies between start and end, both included. */
fun LocalDate.isInRange(start: LocalDate, end: LocalDate): Boolean =
    DateTimeExtensionKt.isInRange(this, start, end)

fun LocalDate.toDate(): Date = DateTimeExtensionKt.toDate(this)

fun Date.toLocalDate(): LocalDate = DateTimeExtensionKt.toLocalDate(this)

fun com.haibin.calendarview.Calendar.toLocalDate(): LocalDate = DateTimeExtensionKt.toLocalDate(this)
