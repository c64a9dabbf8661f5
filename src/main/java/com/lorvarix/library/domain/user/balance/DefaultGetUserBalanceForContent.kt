/*
 * Although the interface speaks of balance for content, this class calls the repository's
 * checkContentPurchase with the token, user id, content id and content type, and hands the
 * resulting Flow to b0_2.flowOn with Dispatchers.IO.
 */
package com.lorvarix.library.domain.user.balance

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.balance.UserBalanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.b0_2

class DefaultGetUserBalanceForContent(private val repository: UserBalanceRepository) :
    GetUserBalanceForContent {

    override fun getUserBalanceForContent(
        token: AuthToken?,
        userId: Long,
        contentId: String,
        contentType: String
    ): Flow<*> = b0_2.flowOn(repository.checkContentPurchase(token, userId, contentId, contentType), Dispatchers.IO)

    companion object
}
