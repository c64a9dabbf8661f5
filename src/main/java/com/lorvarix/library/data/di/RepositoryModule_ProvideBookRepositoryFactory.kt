/*
 * Wraps the book remote data source from remoteProvider in a new DefaultBookRepository each time
 * get() is called.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.book.DefaultBookRepository
import com.lorvarix.library.data.remote.book.BookRemoteDataSource

class RepositoryModule_ProvideBookRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    override fun get(): Any = DefaultBookRepository(remoteProvider.get() as BookRemoteDataSource)
}
