package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendar

/**
 * Each get() call builds a new DefaultGetCalendar, the type this factory produces, from the
 * CalendarRepository that repositoryProvider supplies.
 */
class UseCaseModule_ProvideGetCalendarDayFactory : Factory<DefaultGetCalendar> {

    /**
     * get() reads it with !!.
     */
    private var repositoryProvider: Factory<CalendarRepository>? = null

    override fun get(): DefaultGetCalendar {
        return DefaultGetCalendar(repositoryProvider!!.get())
    }

}
