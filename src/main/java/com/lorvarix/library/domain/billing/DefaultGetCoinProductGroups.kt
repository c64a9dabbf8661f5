/*
 * Loads coin product groups by wrapping the repository call in the authorized helper.
 */
package com.lorvarix.library.domain.billing

import com.lorvarix.library.data.billing.BillingRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.utils.authorized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DefaultGetCoinProductGroups(private val repository: BillingRepository) : GetCoinProductGroups {
    /**
     * The repository gets the lambda argument that authorized supplies for this token, and flowOn
     * puts that upstream on IO.
     */
    override fun getCoinProductGroups(token: AuthToken?) =
        authorized(token) { repository.getCoinProductGroups(it) }.flowOn(Dispatchers.IO)

    companion object
}
