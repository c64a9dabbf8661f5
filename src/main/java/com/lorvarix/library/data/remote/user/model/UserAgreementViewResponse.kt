/*
 * Holds agreement flags from a response. Every flag is nullable and defaults to null, so an unset
 * value stays distinct from false.
 */
package com.lorvarix.library.data.remote.user.model

data class UserAgreementViewResponse(
    val collectingBirth: Boolean? = null,
    val marketingEmail: Boolean? = null,
    val timer: Boolean? = null,
    val subscription: Boolean? = null
)
