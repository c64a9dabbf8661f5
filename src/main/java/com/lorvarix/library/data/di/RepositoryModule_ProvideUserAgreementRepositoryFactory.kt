package com.lorvarix.library.data.di

import dagger.internal.Factory as c

import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteDataSource
import com.lorvarix.library.data.user.agreement.DefaultUserAgreementRepository

class RepositoryModule_ProvideUserAgreementRepositoryFactory : c<DefaultUserAgreementRepository> {
    private lateinit var remoteProvider: c<UserAgreementRemoteDataSource>

    /**
     * Each call returns a new repository backed by the remote source. remoteProvider must be
     * assigned first.
     */
    override fun get(): DefaultUserAgreementRepository {
        return this.remoteProvider.get().let { DefaultUserAgreementRepository(it) }
    }
}
