package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

/**
 * adId is sent under "appkey", the same key CallaNorItem.id is read from.
 */
data class CallaNorRequest(
    @SerializedName("usrkey") val userId: Long,
    @SerializedName("appkey") val adId: Long,
    @SerializedName("adv_id") val googleAdId: String? = null,
    @SerializedName("mtype") val network: String? = null
)
