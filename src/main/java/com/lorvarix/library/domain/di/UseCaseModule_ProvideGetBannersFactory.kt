package com.lorvarix.library.domain.di

import dagger.internal.Factory
import com.lorvarix.library.data.banner.BannerRepository
import com.lorvarix.library.domain.banner.DefaultGetBanners

/**
 * Each get() call wraps the BannerRepository from repositoryProvider in a new DefaultGetBanners
 * and keeps no cached copy.
 */
class UseCaseModule_ProvideGetBannersFactory : Factory<DefaultGetBanners> {

    /**
     * Needs a value before get().
     */
    private var repositoryProvider: Factory<BannerRepository>? = null

    override fun get(): DefaultGetBanners {
        return DefaultGetBanners(repositoryProvider!!.get())
    }

}
