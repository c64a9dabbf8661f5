/*
 * Declares the banner lookup: one Flow for a store and a placement position, with the token
 * optional.
 */
package com.lorvarix.library.data.banner

import kotlinx.coroutines.flow.Flow

import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken

interface BannerRepository {

    fun fetchBanners(
            token: AuthToken?,
            store: Store,
            position: String
    ): Flow<*>

}
