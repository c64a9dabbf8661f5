/*
 * Builds a DefaultSocialRepository from the SocialRemoteDataSource that remoteProvider returns;
 * the class is module-internal.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.remote.user.social.SocialRemoteDataSource
import com.lorvarix.library.data.user.social.DefaultSocialRepository

internal class RepositoryModule_ProvideSocialRepositoryFactory : Factory<DefaultSocialRepository> {
    private lateinit var remoteProvider: Factory<SocialRemoteDataSource>

    override fun get(): DefaultSocialRepository {
        // Each invocation resolves the provider again and wraps the result in a new repository.
        return this.remoteProvider.get().let { DefaultSocialRepository(it) }
    }
}
