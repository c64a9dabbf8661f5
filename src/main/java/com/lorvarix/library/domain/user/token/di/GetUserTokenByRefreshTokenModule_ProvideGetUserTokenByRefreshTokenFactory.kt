/*
 * Supplies Dagger with a DefaultGetUserTokenByRefreshToken that gets its UserTokenRepository
 * through the injected provider.
 */
package com.lorvarix.library.domain.user.token.di

import dagger.internal.Factory
import javax.inject.Provider
import com.lorvarix.library.data.user.token.UserTokenRepository
import com.lorvarix.library.domain.user.token.DefaultGetUserTokenByRefreshToken

class GetUserTokenByRefreshTokenModule_ProvideGetUserTokenByRefreshTokenFactory(
    private val module: GetUserTokenByRefreshTokenModule,
    private val repositoryProvider: Provider<Any>
) : Factory<Any> {
    /**
     * Nothing is cached here: each get creates a new instance, and the cast throws if the provider
     * returns another type.
     */
    override fun get(): Any =
        DefaultGetUserTokenByRefreshToken(repositoryProvider.get() as UserTokenRepository)
}
