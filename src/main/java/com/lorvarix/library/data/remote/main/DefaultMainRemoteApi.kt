/*
 * Implements MainRemoteApi by passing each call and its arguments straight to a MainRemoteApiSpec
 * and returning its DataResponse unchanged, with no caching, retry or error handling added.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.remote.main.model.MainInventoryGroup
import com.lorvarix.library.data.remote.main.model.MainNavigationResponse
import com.lorvarix.library.data.remote.response.DataResponse

class DefaultMainRemoteApi(private val spec: MainRemoteApiSpec) : MainRemoteApi {
    override suspend fun getMainNavigation(bearerToken: String, userId: Long): DataResponse<MainNavigationResponse> =
        spec.getMainNavigation(bearerToken, userId)

    override suspend fun getMainInventoryGroup(bearerToken: String, store: String): DataResponse<MainInventoryGroup> =
        spec.getMainInventoryGroup(bearerToken, store)

    /**
     * An empty companion object, which allows extension members on DefaultMainRemoteApi.Companion.
     */
    companion object
}
