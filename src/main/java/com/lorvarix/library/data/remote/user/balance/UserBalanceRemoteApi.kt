package com.lorvarix.library.data.remote.user.balance

/**
 * Each call takes the raw bearer token string, not the AuthToken.
 */
interface UserBalanceRemoteApi {
    suspend fun getUserBalance(bearerToken: String, userId: Long): UserBalanceResponse
    suspend fun getBalanceForContent(
        bearerToken: String,
        userId: Long,
        contentId: String,
        contentType: String,
    ): BalanceForContentResponse
}
