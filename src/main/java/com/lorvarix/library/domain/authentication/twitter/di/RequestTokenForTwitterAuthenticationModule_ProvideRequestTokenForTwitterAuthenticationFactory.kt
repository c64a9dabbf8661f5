/*
 * Creates the request-token use case for Twitter authentication around a
 * TwitterAuthenticationRepository taken from the injected Factory.
 */
package com.lorvarix.library.domain.authentication.twitter.di

import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.domain.authentication.twitter.DefaultRequestTokenForTwitterAuthentication
import dagger.internal.Factory

class RequestTokenForTwitterAuthenticationModule_ProvideRequestTokenForTwitterAuthenticationFactory(
    private val module: RequestTokenForTwitterAuthenticationModule,
    private val repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * The repository is fetched from the provider at call time rather than at construction, and
     * each call returns a separate DefaultRequestTokenForTwitterAuthentication typed as Any.
     */
    override fun get(): Any {
        return DefaultRequestTokenForTwitterAuthentication(
            repositoryProvider.get() as TwitterAuthenticationRepository
        )
    }
}
