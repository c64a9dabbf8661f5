package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarPreference

class UseCaseModule_ProvideGetCalendarPreferenceFactory : c<DefaultGetCalendarPreference> {

    /**
     * Null until set; get() dereferences it with !!, so calling get() early throws
     * NullPointerException.
     */
    private var repositoryProvider: c<CalendarRepository>? = null

    override fun get(): DefaultGetCalendarPreference {
        return DefaultGetCalendarPreference(repositoryProvider!!.get())
    }
}
