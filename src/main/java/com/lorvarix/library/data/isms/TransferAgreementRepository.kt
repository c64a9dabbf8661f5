/*
 * Declares reading and setting a transfer agreement for a token and policy, each as an untyped
 * Flow.
 */
package com.lorvarix.library.data.isms

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface TransferAgreementRepository {
    fun getTransferAgreement(token: AuthToken, policy: Long): Flow<*>
    fun updateTransferAgreement(token: AuthToken, policy: Long, agree: Boolean): Flow<*>
}
