/*
 * find maps a string to its filter and returns null for null or unknown input. So All, whose value
 * is null, is never found.
 */
package com.lorvarix.library.data.core.calendar

enum class CalendarFilter(val value: String?) {
    All(null),
    Printed("printed"),
    Scheduled("scheduled");

    companion object {
        fun find(value: String?): CalendarFilter? = value?.let {
            entries.firstOrNull {
                value == it.value
            }
        }
    }
}
