package com.lorvarix.library.domain.di

import dagger.internal.Factory as c
import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooksHomeContents

class UseCaseModule_ProvideGetBooksHomeContentsFactory : c<DefaultGetBooksHomeContents> {

    /**
     * Same BookRepository type as the other book factories; the provider must be non-null at
     * get().
     */
    private var repositoryProvider: c<BookRepository>? = null

    override fun get(): DefaultGetBooksHomeContents {
        return DefaultGetBooksHomeContents(repositoryProvider!!.get())
    }

}
