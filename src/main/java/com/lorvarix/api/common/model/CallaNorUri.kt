/*
 * Wraps one optional URL that Gson reads from the "customUrl" key.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class CallaNorUri(
    @SerializedName("customUrl") val url: String? = null
)
