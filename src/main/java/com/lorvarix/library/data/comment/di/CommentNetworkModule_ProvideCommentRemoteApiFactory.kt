/*
 * Provides a CommentRemoteApiSpec by passing the RemoteApiFactory from a provider to the comment
 * network module.
 */
package com.lorvarix.library.data.comment.di

import com.lorvarix.library.data.remote.comment.CommentRemoteApiSpec
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import dagger.internal.Factory
import javax.inject.Provider

class CommentNetworkModule_ProvideCommentRemoteApiFactory : Factory<CommentRemoteApiSpec> {
    private lateinit var module: CommentNetworkModule
    private lateinit var factoryProvider: Provider<RemoteApiFactory>
    override fun get(): CommentRemoteApiSpec {
        // Each get asks the provider for the RemoteApiFactory anew and lets the module build the
        // spec from it; a null result triggers IllegalStateException.
        val `object` = module.provideCommentRemoteApi(factoryProvider.get())
        return checkNotNull(`object`)
    }


    companion object {
        fun create(module: CommentNetworkModule, factoryProvider: Provider<RemoteApiFactory>):
                Factory<CommentRemoteApiSpec> {
            val factory = CommentNetworkModule_ProvideCommentRemoteApiFactory()
            factory.module = module
            factory.factoryProvider = factoryProvider
            return factory
        }

    }
}
