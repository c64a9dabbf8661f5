package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.main.model.MainInventoryGroup
import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

interface MainRemoteDataSource {

    fun getMainNavigation(
        authToken: AuthToken,
        userId: Long
    ): Flow<DataResponse<MainNavigationResponse>>

    /**
     * These return a Flow and take an AuthToken, unlike the spec's suspend calls with a raw header
     * string.
     */
    fun getBannerFromMainInventory(
        authToken: AuthToken,
        inventoryKey: String
    ): Flow<DataResponse<MainInventoryGroup>>
}
