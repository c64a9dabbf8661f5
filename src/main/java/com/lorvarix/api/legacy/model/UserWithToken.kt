/*
 * Pairs a legacy user record with its access token for JSON parsing.
 */
package com.lorvarix.api.legacy.model

import com.google.gson.annotations.SerializedName

open class UserWithToken(
    @SerializedName("user") val user: UserLegacy,
    @SerializedName("access_token") var accessToken: String)
