/*
 * Builds a PasswordChangeRemoteApiSpec for injection: create stores the module and the
 * RemoteApiFactory provider, and get later combines them, asking the provider for a factory and
 * the module for the spec.
 */
package com.lorvarix.library.data.password_change.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.password_change.PasswordChangeRemoteApiSpec
import dagger.internal.Factory
import javax.inject.Provider

class PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory :
        Factory<PasswordChangeRemoteApiSpec> {
    private lateinit var module: PasswordChangeNetworkModule
    private lateinit var factoryProvider: Provider<RemoteApiFactory>

    override fun get(): PasswordChangeRemoteApiSpec {
        val `object` = module.providePasswordChangeRemoteApi(factoryProvider.get())
        // checkNotNull turns a null spec from the module into an IllegalStateException at the
        // point of injection.
        return checkNotNull(`object`)
    }


    companion object {
        fun create(
                module: PasswordChangeNetworkModule,
                factoryProvider: Provider<RemoteApiFactory>
        ): Factory<PasswordChangeRemoteApiSpec> {
            val factory = PasswordChangeNetworkModule_ProvidePasswordChangeRemoteApiFactory()
            factory.module = module
            factory.factoryProvider = factoryProvider
            return factory
        }

    }
}
