/*
 * Declares the coin data contract: four calls, each taking a nullable auth token and returning a
 * Flow of unspecified element type, three of them keyed by a user id.
 */
package com.lorvarix.library.data.coin

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface CoinRepository {

    /**
     * offset and count form a paging window, and the interface sets no range on either.
     */
    fun getCoinsByType(
        authToken: AuthToken?,
        userId: Long,
        type: String,
        offset: Int,
        count: Int
    ): Flow<*>

    fun getCoinRecords(
        authToken: AuthToken?,
        userId: Long,
        offset: Int,
        count: Int
    ): Flow<*>

    fun getCoinRestriction(
        authToken: AuthToken?,
        restrictionId: String,
    ): Flow<*>

    fun getCoinSummary(
        authToken: AuthToken?,
        userId: Long,
        offset: Int,
        count: Int
    ): Flow<*>
}
