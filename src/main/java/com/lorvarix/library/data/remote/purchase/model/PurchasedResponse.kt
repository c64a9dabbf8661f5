/*
 * Result of a single purchase call, read by Gson. coin, bonusCoin and point keep their 0 defaults
 * when absent, and the JSON key user fills userId.
 */
package com.lorvarix.library.data.remote.purchase.model

import com.google.gson.annotations.SerializedName

internal class PurchasedResponse {

    private var collections: List<String>? = null

    private var bonusCoin: Int = 0

    private var coin: Int = 0

    private var point: Int = 0

    @SerializedName("user")
    private var userId: Long? = null

    fun getBonusCoin() = bonusCoin
    fun getCoin() = coin
    fun getCollections() = collections
    fun getPoint() = point
}
