/*
 * find returns the constant with a matching value, for example "previous" gives Previous. Null or
 * unknown strings fall back to Current.
 */
package com.lorvarix.library.data.core.calendar

enum class CalendarMonthFilter(val value: String) {
    Current("current"),
    Previous("previous");

    companion object {
        fun find(value: String?): CalendarMonthFilter = value?.let { v ->
            values().firstOrNull { v == it.value }
        } ?: Current
    }
}
