package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooks

/**
 * Builds a new DefaultGetBooks from the provider's BookRepository whenever get() runs, so
 * instances are not shared.
 */
class UseCaseModule_ProvideGetBooksFactory : Factory<DefaultGetBooks> {

    /**
     * get() dereferences this with !!.
     */
    private var repositoryProvider: Factory<BookRepository>? = null

    override fun get(): DefaultGetBooks {
        return DefaultGetBooks(repositoryProvider!!.get())
    }

}
