/*
 * Exposes balance lookups as Flows of UserBalance. Here the token is a nullable AuthToken, whereas
 * the Retrofit spec takes a String header.
 */
package com.lorvarix.library.data.remote.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserBalance
import kotlinx.coroutines.flow.Flow

internal interface UserBalanceRemoteDataSource {
    fun getUserBalance(token: AuthToken?, userId: Long): Flow<UserBalance>

    fun getBalanceForContent(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType: String
    ): Flow<UserBalance>
}
