/*
 * Declares the use case that streams one calendar day's comics, filtered by genre and
 * CalendarFilter and paged by offset and limit.
 */
package com.lorvarix.library.domain.calendar

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.calendar.CalendarFilter

import kotlinx.coroutines.flow.Flow

interface GetCalendarDay {
    fun getCalendarDay(
        token: AuthToken,
        day: Long,
        genre: String,
        filter: CalendarFilter,
        offset: Int,
        limit: Int,
    ): Flow<List<CalendarComic>>
}
