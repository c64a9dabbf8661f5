/*
 * Creates the access-token use case for Twitter authentication by wrapping a
 * TwitterAuthenticationRepository obtained from the injected Factory.
 */
package com.lorvarix.library.domain.authentication.twitter.di

import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.domain.authentication.twitter.DefaultAccessTokenForTwitterAuthentication
import dagger.internal.Factory

class AccessTokenForTwitterAuthenticationModule_ProvideAccessTokenForTwitterAuthenticationFactory(
    private val module: AccessTokenForTwitterAuthenticationModule,
    private val repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * Each call constructs a new instance, so results share no state, and a non-repository value
     * from the provider fails the cast.
     */
    override fun get(): Any {
        return DefaultAccessTokenForTwitterAuthentication(
            repositoryProvider.get() as TwitterAuthenticationRepository
        )
    }
}
