/*
 * Streams home badge info for a user by passing the caller's scope, token and user id to the
 * repository's fetch, and moves that flow's upstream onto the IO dispatcher.
 */
package com.lorvarix.library.domain.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import com.lorvarix.library.data.main.BadgeInfoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetStateBadgeInfo constructor(
    private val repository: BadgeInfoRepository
) : GetStateBadgeInfo {

    /**
     * The scope goes to the repository unchanged; this class keeps no state of its own.
     */
    override fun getStateBadgeInfo(scope: CoroutineScope, token: AuthToken, userId: Long): Flow<HomeBadgeInfo> {
        return repository.fetchBadgeInfo(scope, token, userId).flowOn(Dispatchers.IO)
    }

    companion object
}
