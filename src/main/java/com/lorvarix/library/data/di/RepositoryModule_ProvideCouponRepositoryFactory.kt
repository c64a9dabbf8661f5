/*
 * Typed to DefaultCouponRepository rather than Any, this factory takes a store value, a locale
 * provider and the coupon remote data source from three providers. get() delegates to the static
 * create, which passes them to the repository constructor in that same order.
 */
package com.lorvarix.library.data.di

import locale.LocaleProvider
import dagger.internal.Factory
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.coupon.DefaultCouponRepository
import com.lorvarix.library.data.remote.coupon.CouponRemoteDataSource

class RepositoryModule_ProvideCouponRepositoryFactory : Factory<DefaultCouponRepository> {

    private lateinit var storeProvider: Factory<Store>

    private lateinit var localeProvider: Factory<LocaleProvider>

    private lateinit var remoteProvider: Factory<CouponRemoteDataSource>

    override fun get(): DefaultCouponRepository = create(
            storeProvider.get() as Store,
            localeProvider.get() as LocaleProvider,
            remoteProvider.get() as CouponRemoteDataSource
    )

    companion object {
        // @JvmStatic lets Java code call create without the companion instance, and each call
        // returns a new repository.
        @JvmStatic
        fun create(
                storeProvider: Store,
                localeProvider: LocaleProvider,
                remoteProvider: CouponRemoteDataSource): DefaultCouponRepository {
            return DefaultCouponRepository(
                    storeProvider,
                    localeProvider,
                    remoteProvider
            )
        }
    }
}
