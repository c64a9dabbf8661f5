package com.lorvarix.library.data.cache.main

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.HomeBadgeInfo
import kotlinx.coroutines.flow.Flow

/**
 * [BadgeInfoCacheDataSource] is an abstraction of [HomeBadgeInfo] storage.
 */
interface BadgeInfoCacheDataSource {

    /**
     * Sets a [HomeBadgeInfo] into this storage.
     *
     * @param token User's [AuthToken].
     * @param badgeInfo [HomeBadgeInfo] to set.
     *
     * @return [Flow] of [HomeBadgeInfo].
     */
    fun setBadgeInfo(token: AuthToken, badgeInfo: HomeBadgeInfo?): Flow<HomeBadgeInfo?>

    /**
     * Gets the [HomeBadgeInfo] from this storage by the user's [AuthToken].
     *
     * @param token User's [AuthToken].
     *
     * @return [Flow] of [HomeBadgeInfo].
     */
    fun getBadgeInfo(token: AuthToken): Flow<HomeBadgeInfo?>

    /**
     * Observes the [HomeBadgeInfo] in this storage.
     *
     * @return [Flow] of [HomeBadgeInfo].
     */
    fun observeBadgeInfo(): Flow<HomeBadgeInfo?>
}
