package com.lorvarix.library.data.banner

import kotlinx.coroutines.flow.Flow as i

import com.lorvarix.library.data.core.store.Store

/**
 * Loads banners for the given store and display position.
 */
interface BannerRepository {

    fun loadBanners(
            store: Store,
            position: String
    ): i<*>

}
