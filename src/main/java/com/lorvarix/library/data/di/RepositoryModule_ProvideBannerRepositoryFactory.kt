/*
 * Each get() call constructs a separate DefaultBannerRepository around the banner remote data
 * source obtained from remoteProvider.
 */
package com.lorvarix.library.data.di

import dagger.internal.Factory
import com.lorvarix.library.data.banner.DefaultBannerRepository
import com.lorvarix.library.data.remote.banner.BannerRemoteDataSource

class RepositoryModule_ProvideBannerRepositoryFactory : Factory<Any> {

    private lateinit var remoteProvider: Factory<Any>

    /**
     * Any other provider result fails this cast with ClassCastException.
     */
    override fun get(): Any = DefaultBannerRepository(remoteProvider.get() as BannerRemoteDataSource)
}
