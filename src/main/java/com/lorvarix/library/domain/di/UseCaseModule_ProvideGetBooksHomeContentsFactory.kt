package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooksHomeContents

/**
 * Creates a separate DefaultGetBooksHomeContents on each get() call, using the BookRepository that
 * repositoryProvider returns at that moment.
 */
class UseCaseModule_ProvideGetBooksHomeContentsFactory : Factory<DefaultGetBooksHomeContents> {

    /**
     * Must be non-null for get().
     */
    private var repositoryProvider: Factory<BookRepository>? = null

    override fun get(): DefaultGetBooksHomeContents {
        return DefaultGetBooksHomeContents(repositoryProvider!!.get())
    }

}
