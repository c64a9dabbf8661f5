/*
 * Implements GetMemberships by handing the result of fetchMemberships, together with
 * Dispatchers.IO, to b0_2.flowOn. The class keeps no state beyond the injected
 * MembershipRepository.
 */
package com.lorvarix.library.domain.membership

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.membership.MembershipRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

/**
 * The repository passed to the constructor is the class's only collaborator.
 */
class DefaultGetMemberships(
    private val repository: MembershipRepository
) : GetMemberships {

    /**
     * Each argument reaches fetchMemberships unchanged; a null active or limit stays null.
     */
    override fun getMemberships(
        token: AuthToken,
        active: Boolean?,
        page: Int,
        limit: Int?
    ) = b0_2.flowOn(repository.fetchMemberships(token, active, page, limit), Dispatchers.IO)

    companion object
}
