package com.lorvarix.api.common.model.signup

/**
 * password defaults to null, so email-only callers can omit it.
 */
data class SendVerificationRequest(
    val email: String,
    val password: String? = null
) {
    /**
     * The defaults form Java callers use: bit 0x2 of mask drops password to its default (null).
     */
    constructor(email: String, password: String?, mask: Int, marker: Any?) :
        this(email, if (mask and 2 != 0) null else password)
}
