/*
 * Wraps a single nullable agreement view, so callers must handle null.
 */
package com.lorvarix.library.data.remote.user.agreement.model

data class UserAgreementsResponse(
    val userAgreementView: UserAgreementViewResponse?
)
