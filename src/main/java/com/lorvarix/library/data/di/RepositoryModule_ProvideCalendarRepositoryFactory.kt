/*
 * Combines the calendar remote and cache data sources from its two providers into a new
 * DefaultCalendarRepository on each get() call.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.cache.calendar.CalendarCacheDataSource
import com.lorvarix.library.data.calendar.DefaultCalendarRepository
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource

class RepositoryModule_ProvideCalendarRepositoryFactory : Factory<Any> {

    /**
     * Star-projected: get() yields Any?, and the cast below supplies the concrete type.
     */
    private lateinit var remoteProvider: Factory<*>

    private lateinit var cacheProvider: Factory<*>

    override fun get(): Any = DefaultCalendarRepository(
            remoteProvider.get() as CalendarRemoteDataSource,
            cacheProvider.get() as CalendarCacheDataSource
    )
}
