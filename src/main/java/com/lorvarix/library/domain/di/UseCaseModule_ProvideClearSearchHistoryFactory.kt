package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearSearchHistory

/**
 * Creates a fresh DefaultClearSearchHistory on each get() call, wrapping whatever SearchRepository
 * the provider returns at that moment.
 */
class UseCaseModule_ProvideClearSearchHistoryFactory : Factory<DefaultClearSearchHistory> {

    /**
     * Read with !!, so it must be set before get().
     */
    private var repositoryProvider: Factory<SearchRepository>? = null

    override fun get(): DefaultClearSearchHistory {
        return DefaultClearSearchHistory(repositoryProvider!!.get())
    }

}
