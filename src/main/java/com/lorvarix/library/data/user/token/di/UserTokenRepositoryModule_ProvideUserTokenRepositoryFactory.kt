/*
 * Supplies Dagger with a DefaultUserTokenRepository built from a remote data source taken from the
 * injected provider.
 */
package com.lorvarix.library.data.user.token.di

import dagger.internal.Factory
import javax.inject.Provider
import com.lorvarix.library.data.remote.user.token.UserTokenRemoteDataSource
import com.lorvarix.library.data.user.token.DefaultUserTokenRepository

class UserTokenRepositoryModule_ProvideUserTokenRepositoryFactory(
    private val module: UserTokenRepositoryModule,
    private val remoteProvider: Provider<Any>
) : Factory<Any> {
    /**
     * Each call builds a fresh repository, and the cast throws ClassCastException if the provider
     * yields any type other than UserTokenRemoteDataSource.
     */
    override fun get(): Any =
        DefaultUserTokenRepository(remoteProvider.get() as UserTokenRemoteDataSource)
}
