/*
 * Holds an email address and an optional password for an email verification request.
 */
package com.lorvarix.library.data.remote.user.email.model

data class EmailVerificationRequest(
    val email: String,
    val password: String?
)
