/*
 * Wraps the email remote data source from remoteProvider in a new DefaultEmailRepository on every
 * get() call.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import com.lorvarix.library.data.user.email.DefaultEmailRepository

class RepositoryModule_ProvideEmailRepositoryFactory : Factory<Any> {

    /**
     * Reading it while unassigned throws UninitializedPropertyAccessException.
     */
    private lateinit var remoteProvider: Factory<Any>

    override fun get(): Any = DefaultEmailRepository(remoteProvider.get() as EmailRemoteDataSource)
}
