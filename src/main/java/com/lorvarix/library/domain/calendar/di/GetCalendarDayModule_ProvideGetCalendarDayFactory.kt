/*
 * Dagger factory that creates a new DefaultGetCalendarDay around the current CalendarRepository on
 * each get() call.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarDay

import dagger.internal.Factory

import javax.inject.Provider

class GetCalendarDayModule_ProvideGetCalendarDayFactory(
    module: GetCalendarDayModule,
    repositoryProvider: dagger.internal.Provider<CalendarRepository>,
) : Factory<Any> {
    private val module: GetCalendarDayModule = module

    /**
     * Kept as javax.inject.Provider, which dagger.internal.Provider extends, so the assignment
     * needs no cast; only get() is used.
     */
    private val repositoryProvider: Provider<CalendarRepository> = repositoryProvider

    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultGetCalendarDay(repository)
    }
}
