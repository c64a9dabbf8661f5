package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearTagSearchGroups

class UseCaseModule_ProvideClearTagSearchGroupsFactory : c<DefaultClearTagSearchGroups> {

    /**
     * Null until assigned; get() dereferences it with !! and fails fast on null.
     */
    private var repositoryProvider: c<SearchRepository>? = null

    override fun get(): DefaultClearTagSearchGroups {
        return DefaultClearTagSearchGroups(repositoryProvider!!.get())
    }
}
