/*
 * Declares the contract for reading a user's home badge info as a flow, given a coroutine scope
 * supplied by the caller and a token.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface GetStateBadgeInfo {

    fun getStateBadgeInfo(scope: CoroutineScope, token: AuthToken, userId: Long): Flow<HomeBadgeInfo>

}
