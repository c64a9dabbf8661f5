/*
 * Dagger factory that creates a new DefaultSetCalendarPreference around the CalendarRepository on
 * every get() call, caching nothing itself.
 */
package com.lorvarix.library.domain.calendar.di

import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultSetCalendarPreference

import dagger.internal.Factory

import javax.inject.Provider

class SetCalendarPreferenceActivityModule_ProvideSetCalendarPreferenceFactory(
    module: SetCalendarPreferenceActivityModule,
    repositoryProvider: dagger.internal.Provider<CalendarRepository>,
) : Factory<Any> {
    private val module: SetCalendarPreferenceActivityModule = module

    /**
     * Stored under the javax.inject.Provider type that dagger.internal.Provider extends, so the
     * constructor argument assigns without a cast.
     */
    private val repositoryProvider: Provider<CalendarRepository> = repositoryProvider

    override fun get(): Any {
        val repository = repositoryProvider.get()
        return DefaultSetCalendarPreference(repository)
    }
}
