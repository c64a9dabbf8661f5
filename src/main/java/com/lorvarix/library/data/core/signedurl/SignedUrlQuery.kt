/*
 * Holds a signed URL's policy, signature and key pair id under Gson's capitalized serialized
 * names, plus an expiry that defaults to zero.
 */
package com.lorvarix.library.data.core.signedurl

import com.google.gson.annotations.SerializedName

data class SignedUrlQuery(
        @SerializedName("Policy")
        var policy: String,
        @SerializedName("Signature")
        var signature: String,
        @SerializedName("Key-Pair-Id")
        var keyPairId: String,
        var expiredAt: Long = 0)
