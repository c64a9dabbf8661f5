/*
 * Contract for a paged coin query filtered by a type string, returning Flow<*>, and callers use
 * the named method.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetExpirationSchedules {
    fun getExpirationSchedules(token: AuthToken, userId: Long, type: String, offset: Int, limit: Int): Flow<*>
}
