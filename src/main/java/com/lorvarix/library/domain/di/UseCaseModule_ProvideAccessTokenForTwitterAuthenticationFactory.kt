/*
 * Builds a DefaultAccessTokenForTwitterAuthentication on each get() call from the repository that
 * repositoryProvider supplies, and keeps no cached instance.
 */
package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.domain.authentication.twitter.DefaultAccessTokenForTwitterAuthentication

class UseCaseModule_ProvideAccessTokenForTwitterAuthenticationFactory : Factory<DefaultAccessTokenForTwitterAuthentication> {

    /**
     * Must hold a provider before get() runs, because the !! there throws NullPointerException
     * while it is null.
     */
    private var repositoryProvider: Factory<TwitterAuthenticationRepository>? = null

    override fun get(): DefaultAccessTokenForTwitterAuthentication {
        return DefaultAccessTokenForTwitterAuthentication(repositoryProvider!!.get())
    }

}
