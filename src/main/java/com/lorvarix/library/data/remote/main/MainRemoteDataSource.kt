package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.remote.main.model.MainInventoryGroup
import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

interface MainRemoteDataSource {

    /**
     * A client (guest) token gets an empty navigation without a request.
     */
    fun getMainNavigation(
        token: AuthToken,
        userId: Long
    ): Flow<MainNavigation>

    /**
     * Emits null when the store's inventory holds no banner with both an image and a link.
     */
    fun getBannerFromMainInventory(
        token: AuthToken,
        store: String
    ): Flow<Banner?>
}
