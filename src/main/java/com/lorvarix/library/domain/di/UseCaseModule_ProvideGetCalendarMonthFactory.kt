package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.calendar.CalendarRepository
import com.lorvarix.library.domain.calendar.DefaultGetCalendarMonth

/**
 * Returns a freshly built DefaultGetCalendarMonth on each get(), wrapping the CalendarRepository
 * that repositoryProvider gives at call time.
 */
class UseCaseModule_ProvideGetCalendarMonthFactory : Factory<DefaultGetCalendarMonth> {

    /**
     * Must hold a provider before get() runs.
     */
    private var repositoryProvider: Factory<CalendarRepository>? = null

    override fun get(): DefaultGetCalendarMonth {
        return DefaultGetCalendarMonth(repositoryProvider!!.get())
    }

}
