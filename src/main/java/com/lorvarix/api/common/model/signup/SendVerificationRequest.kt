package com.lorvarix.api.common.model.signup

/**
 * password defaults to null, so email-only callers can omit it.
 */
data class SendVerificationRequest(
    val email: String,
    val password: String? = null
)
