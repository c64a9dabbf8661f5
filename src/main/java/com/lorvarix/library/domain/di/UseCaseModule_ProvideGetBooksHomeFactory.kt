package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.book.BookRepository
import com.lorvarix.library.domain.book.DefaultGetBooksHome

/**
 * On every get() call, fetches a BookRepository from repositoryProvider and builds a new
 * DefaultGetBooksHome around it.
 */
class UseCaseModule_ProvideGetBooksHomeFactory : Factory<DefaultGetBooksHome> {

    /**
     * A null value throws in get().
     */
    private var repositoryProvider: Factory<BookRepository>? = null

    override fun get(): DefaultGetBooksHome {

        return DefaultGetBooksHome(repositoryProvider!!.get())
    }

}
