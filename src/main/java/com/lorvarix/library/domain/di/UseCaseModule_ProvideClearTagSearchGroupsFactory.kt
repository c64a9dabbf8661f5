package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearTagSearchGroups

/**
 * Each get() call asks repositoryProvider for a SearchRepository and wraps it in a new
 * DefaultClearTagSearchGroups, so nothing is cached.
 */
class UseCaseModule_ProvideClearTagSearchGroupsFactory : Factory<DefaultClearTagSearchGroups> {

    /**
     * A null here makes get() throw NullPointerException.
     */
    private var repositoryProvider: Factory<SearchRepository>? = null

    override fun get(): DefaultClearTagSearchGroups {
        return DefaultClearTagSearchGroups(repositoryProvider!!.get())
    }
}
