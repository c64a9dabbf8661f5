/*
 * Supplies a DefaultUserAgreementRepository around the UserAgreementRemoteDataSource that
 * remoteProvider returns.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository

class RepositoryModule_ProvideUserAgreementRepositoryFactory : Factory<DefaultUserAgreementRepository> {
    private lateinit var remoteProvider: Factory<UserAgreementRemoteDataSource>

    override fun get(): DefaultUserAgreementRepository {
        // Builds a fresh repository per call; remoteProvider must be assigned first, because
        // reading an unset lateinit property throws.
        return this.remoteProvider.get().let { DefaultUserAgreementRepository(it) }
    }
}
