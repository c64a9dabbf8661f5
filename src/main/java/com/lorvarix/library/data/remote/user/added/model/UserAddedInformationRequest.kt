/*
 * Defines the body sent when setting added user information.
 */
package com.lorvarix.library.data.remote.user.added.model

import androidx.annotation.Keep

/**
 * Holds a nullable birth date, gender as a string, and agreement flags keyed by string.
 */
@Keep
data class UserAddedInformationRequest(
    val birthDate: String?,
    val gender: String,
    val agreements: Map<String, Boolean>
)
