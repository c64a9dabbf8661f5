package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooksHome

class UseCaseModule_ProvideGetBooksHomeFactory : c<DefaultGetBooksHome> {

    private var repositoryProvider: c<BookRepository>? = null

    /**
     * Returns a new DefaultGetBooksHome on every call; repositoryProvider must already be
     * assigned.
     */
    override fun get(): DefaultGetBooksHome {

        return DefaultGetBooksHome(repositoryProvider!!.get())
    }

}
