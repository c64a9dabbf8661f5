/*
 * Use-case contract that returns, as a Flow, the list of restriction contents for one restriction
 * id under an auth token.
 */
package com.lorvarix.library.domain.coin

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.RestrictionContent
import kotlinx.coroutines.flow.Flow

interface GetRestrictionContents {

    fun getRestrictionContents(
        token: AuthToken,
        restrictionId: String
    ): Flow<List<RestrictionContent>>

}
