/*
 * Supplies Dagger with a DefaultGetUserTokenByPasswordLogin built around a UserTokenRepository
 * from the injected provider.
 */
package com.lorvarix.library.domain.user.token.di

import dagger.internal.Factory
import javax.inject.Provider
import com.lorvarix.library.data.user.token.UserTokenRepository
import com.lorvarix.library.domain.user.token.DefaultGetUserTokenByPasswordLogin

class GetUserTokenByPasswordLoginModule_ProvideGetUserTokenByPasswordLoginFactory(
    private val module: GetUserTokenByPasswordLoginModule,
    private val repositoryProvider: Provider<Any>
) : Factory<Any> {
    /**
     * The provider is read on each call, so every call gives a new use case, and a value of
     * another type makes the cast throw ClassCastException.
     */
    override fun get(): Any =
        DefaultGetUserTokenByPasswordLogin(repositoryProvider.get() as UserTokenRepository)
}
