package com.lorvarix.library.domain.isms

import com.lorvarix.library.data.core.AuthToken
import iq.g_2

interface GetTransferAgreementState {

    /**
     * authToken is nullable; userId must be supplied as a non-null Long.
     */
    fun getTransferAgreementState(
            authToken: AuthToken?,
            userId: Long
    ): g_2<*>
}
