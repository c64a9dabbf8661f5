package com.lorvarix.library.data.core.user

/**
 * Holds four boolean flags for a user's consent choices.
 */
data class UserAgreements(
    val collectingBirth: Boolean,
    val marketingEmail: Boolean,
    val timer: Boolean,
    val subscription: Boolean)
