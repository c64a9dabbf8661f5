/*
 * Contract for fetching one restriction by id, authorised with the caller's token.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetRestrictionContentInfo {
    fun getRestrictionContentInfo(token: AuthToken, restrictionId: String): Flow<*>
}
