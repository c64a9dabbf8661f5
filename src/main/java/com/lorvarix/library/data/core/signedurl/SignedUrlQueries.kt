/*
 * Carries a signed URL's Policy, Signature and Key-Pair-Id values under those exact Gson JSON
 * keys, plus a private expiredAt.
 */
package com.lorvarix.library.data.core.signedurl

import com.google.gson.annotations.SerializedName

data class SignedUrlQueries(
  @SerializedName("Policy")      val policy: String,
  @SerializedName("Signature")   val signature: String,
  @SerializedName("Key-Pair-Id") val keyPairId: String,
  private val expiredAt: Long
)
