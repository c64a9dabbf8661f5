package com.lorvarix.library.data.remote.user.agreement.model

/**
 * 사용자 약관 동의
 */
data class UserAgreementViewResponse(
    val collectingBirth: Boolean?,
    val marketingEmail: Boolean?,
    val timer: Boolean?,
    val subscription: Boolean?
)
