/*
 * Reads a user's transfer-agreement state: the token and user id go to
 * TransferAgreementRepository.getTransferAgreement, and that flow is returned through b0_2.flowOn
 * with Dispatchers.IO.
 */
package com.lorvarix.library.domain.isms

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.isms.TransferAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

/**
 * The repository is the only dependency and holds the class's only state, so instances carry
 * nothing between calls.
 */
class DefaultGetTransferAgreementState(private val repository: TransferAgreementRepository) : GetTransferAgreementState {

    /**
     * Token and userId go to the repository unchanged.
     */
    override fun getTransferAgreementState(
            authToken: AuthToken,
            userId: Long
    ) = b0_2.flowOn(
            repository.getTransferAgreement(
                    authToken,
                    userId
            ),
            Dispatchers.IO
    )

    companion object
}
