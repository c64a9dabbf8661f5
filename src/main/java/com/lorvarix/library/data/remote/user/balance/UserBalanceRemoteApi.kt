/*
 * Declares two suspend balance requests, each taking a raw bearer token string and a user id, and
 * returning UserBalance wrapped in DataResponse.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.remote.response.DataResponse

internal interface UserBalanceRemoteApi {
    suspend fun getUserBalance(bearerToken: String, userId: Long): DataResponse<UserBalance>
    suspend fun getBalanceForContent(
        bearerToken: String,
        userId: Long,
        contentId: String,
        contentType: String,
    ): DataResponse<UserBalance>
}
