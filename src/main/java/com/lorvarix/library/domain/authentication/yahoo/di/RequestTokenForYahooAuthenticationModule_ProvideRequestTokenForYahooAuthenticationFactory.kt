/*
 * Supplies a DefaultAccessTokenForYahooAuthentication wired to a YahooAuthenticationRepository
 * read from the injected Factory.
 */
package com.lorvarix.library.domain.authentication.yahoo.di

import com.lorvarix.library.data.authentication.yahoo.YahooAuthenticationRepository
import com.lorvarix.library.domain.authentication.yahoo.DefaultAccessTokenForYahooAuthentication
import dagger.internal.Factory

class RequestTokenForYahooAuthenticationModule_ProvideRequestTokenForYahooAuthenticationFactory(
    private val module: RequestTokenForYahooAuthenticationModule,
    private val repositoryProvider: Factory<*>
) : Factory<Any> {
    /**
     * Every call yields a new use case whose invoke passes code and verifier on to the
     * repository's requestToken, and a wrong provider type fails the cast.
     */
    override fun get(): Any {
        return DefaultAccessTokenForYahooAuthentication(
            repositoryProvider.get() as YahooAuthenticationRepository
        )
    }
}
