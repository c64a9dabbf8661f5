package com.lorvarix.library.data.remote.membership.model

/**
 * The primary constructor is private, so callers can never choose kind.
 */
data class PollRequest private constructor(
    private val kind: String,
    private val selected: String,
    private val cause: String
) {
    // The poll kind is always fixed to the membership stop survey.
    constructor(selected: String, cause: String) : this("membership_stop", selected, cause)
}
