/*
 * Wraps an optional UserAgreementViewResponse, which defaults to null when not supplied.
 */
package com.lorvarix.library.data.remote.user.model

data class UserAgreementsResponse(
    val userAgreementView: UserAgreementViewResponse? = null
)
