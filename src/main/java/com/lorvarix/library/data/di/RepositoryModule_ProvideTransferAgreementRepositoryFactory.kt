/*
 * Supplies a DefaultTransferAgreementRepository built around the TransferAgreementRemoteDataSource
 * obtained from remoteProvider.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory

import com.lorvarix.library.data.isms.DefaultTransferAgreementRepository
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource

class RepositoryModule_ProvideTransferAgreementRepositoryFactory : Factory<DefaultTransferAgreementRepository> {
    private lateinit var remoteProvider: Factory<TransferAgreementRemoteDataSource>

    override fun get(): DefaultTransferAgreementRepository {
        // Each call constructs a new repository; remoteProvider must be assigned before get(),
        // because reading an unset lateinit property throws.
        return this.remoteProvider.get().let { DefaultTransferAgreementRepository(it) }
    }
}
