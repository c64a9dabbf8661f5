/*
 * Declares the contract for getting a Flow of BalanceLegacy for one user, content id and content
 * type.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.BalanceLegacy

import kotlinx.coroutines.flow.Flow

interface GetBalanceForContent {
    fun loadBalanceForContent(token: AuthToken, userId: Long, contentId: String, contentType: String): Flow<BalanceLegacy>
}
