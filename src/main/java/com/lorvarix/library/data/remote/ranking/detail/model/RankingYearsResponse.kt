/*
 * Holds per-language lists of ranking years, read by Gson from the EN, KO and JA keys.
 */
package com.lorvarix.library.data.remote.ranking.detail.model

import com.google.gson.annotations.SerializedName

data class RankingYearsResponse(
  @SerializedName("EN") val english: List<String>? = null,
  @SerializedName("KO") val korean: List<String>? = null,
  @SerializedName("JA") val japanese: List<String>? = null
)
