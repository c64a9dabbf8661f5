/*
 * Domain contract that returns, as a Flow, the restriction contents for a given token and
 * restriction id.
 */
package com.lorvarix.library.domain.removalplannedcoinlist

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent
import kotlinx.coroutines.flow.Flow

interface GetRestrictionContents {

    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>>

}
