/*
 * Contract for loading coin product groups for an optional token.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetCoinProductGroups {
    fun getCoinProductGroups(token: AuthToken?): Flow<*>
}
