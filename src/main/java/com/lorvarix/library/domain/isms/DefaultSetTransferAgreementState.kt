/*
 * Records a user's answer to the transfer agreement by forwarding token, user id and flag to the
 * repository's updateTransferAgreement.
 */
package com.lorvarix.library.domain.isms

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.isms.TransferAgreementRepository
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.b0_2

class DefaultSetTransferAgreementState(private val repository: TransferAgreementRepository) : SetTransferAgreementState {

    /**
     * agree passes through unchanged, so granting and withdrawing share one path; userId gets no
     * check here, and the result goes through b0_2.flowOn with Dispatchers.IO.
     */
    override fun setTransferAgreementState(
            authToken: AuthToken,
            userId: Long,
            agree: Boolean
    ) = b0_2.flowOn(
            repository.updateTransferAgreement(
                    authToken,
                    userId,
                    agree
            ),
            Dispatchers.IO
    )

    companion object
}
