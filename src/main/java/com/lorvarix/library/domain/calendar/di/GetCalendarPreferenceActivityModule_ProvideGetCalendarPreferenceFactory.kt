/*
 * Dagger factory that builds a new DefaultGetCalendarPreference from the CalendarRepository each
 * time get() is called, with no caching.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference

import dagger.internal.Factory

import javax.inject.Provider

class GetCalendarPreferenceActivityModule_ProvideGetCalendarPreferenceFactory(
    private val module: GetCalendarPreferenceActivityModule,
    private val repositoryProvider: Provider<CalendarRepository>,
) : Factory<Any> {

    /**
     * The repository is fetched from its provider per call, so its scope decides whether instances
     * share it.
     */
    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultGetCalendarPreference(repository)
    }
}
