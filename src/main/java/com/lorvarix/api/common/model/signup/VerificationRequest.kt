/*
 * Email and token body shared by verification checks and email changes.
 */
package com.lorvarix.api.common.model.signup

data class VerificationRequest(
    val email: String,
    val token: String
)
