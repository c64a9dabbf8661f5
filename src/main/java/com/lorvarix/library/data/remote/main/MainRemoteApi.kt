/*
 * Declares the suspend calls for main navigation by user id and the main inventory group by store,
 * each taking a bearer token and wrapping its payload in DataResponse.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.MainInventoryGroup
import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface MainRemoteApi {
    suspend fun getMainNavigation(bearerToken: String, userId: Long): DataResponse<MainNavigationResponse>
    suspend fun getMainInventoryGroup(bearerToken: String, store: String): DataResponse<MainInventoryGroup>
}
