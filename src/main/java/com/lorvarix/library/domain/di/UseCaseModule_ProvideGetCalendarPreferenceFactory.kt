package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference

/**
 * Every get() call constructs a new DefaultGetCalendarPreference around the CalendarRepository
 * from repositoryProvider, and the factory keeps no instance between calls.
 */
class UseCaseModule_ProvideGetCalendarPreferenceFactory : Factory<DefaultGetCalendarPreference> {

    /**
     * A null here throws from get().
     */
    private var repositoryProvider: Factory<CalendarRepository>? = null

    override fun get(): DefaultGetCalendarPreference {
        return DefaultGetCalendarPreference(repositoryProvider!!.get())
    }
}
