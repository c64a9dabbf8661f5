/*
 * Supplies Dagger with a DefaultGetUserTokenBySocialLogin backed by a UserTokenRepository from the
 * injected provider.
 */
package com.lorvarix.library.domain.user.token.di

import dagger.internal.Factory
import javax.inject.Provider
import com.lorvarix.library.data.user.token.UserTokenRepository
import com.lorvarix.library.domain.user.token.DefaultGetUserTokenBySocialLogin

class GetUserTokenBySocialLoginModule_ProvideGetUserTokenBySocialLoginFactory(
    private val module: GetUserTokenBySocialLoginModule,
    private val repositoryProvider: Provider<Any>
) : Factory<Any> {
    /**
     * The provider is typed Any, so a wrong binding shows up only here, as a ClassCastException
     * from the cast, and each call builds a new instance.
     */
    override fun get(): Any =
        DefaultGetUserTokenBySocialLogin(repositoryProvider.get() as UserTokenRepository)
}
