/*
 * Implements GetCalendarDay by passing every argument unchanged to CalendarRepository and moving
 * the repository flow's upstream work onto the IO dispatcher.
 */
package com.lorvarix.library.domain.calendar

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.calendar.CalendarFilter

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetCalendarDay(
    private val repository: CalendarRepository,
) : GetCalendarDay {

    override fun getCalendarDay(
        token: AuthToken,
        day: Long,
        genre: String,
        filter: CalendarFilter,
        offset: Int,
        limit: Int,
    ): Flow<List<CalendarComic>> {
        // flowOn changes only the operators before it, so the repository's emissions run on
        // Dispatchers.IO while the caller collects in its own context.
        return repository.getCalendarDay(token, day, genre, filter, offset, limit)
            .flowOn(Dispatchers.IO)
    }

    companion object
}
