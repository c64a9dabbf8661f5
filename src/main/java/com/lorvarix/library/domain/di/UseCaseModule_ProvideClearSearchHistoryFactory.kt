package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.search.SearchRepository
import com.lorvarix.library.domain.search.DefaultClearSearchHistory

class UseCaseModule_ProvideClearSearchHistoryFactory : c<DefaultClearSearchHistory> {

    private var repositoryProvider: c<SearchRepository>? = null

    /**
     * A fresh DefaultClearSearchHistory per call; this factory never reuses an instance.
     */
    override fun get(): DefaultClearSearchHistory {
        return DefaultClearSearchHistory(repositoryProvider!!.get())
    }

}
