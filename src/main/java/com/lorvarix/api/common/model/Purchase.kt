/*
 * Purchase request that adds a user, collections, a store and bonus coins. Its constructor
 * forwards type, items, coin and point to PurchaseRequest, so platform keeps its ANDROID default.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.Store

open class Purchase(
        userId: Long? = -1L,
        collections: List<String>,
        store: Store? = null,
        type: PurchaseRequest.Type,
        items: Array<String>, coin: Int, val bonusCoin: Int, point: Int) : PurchaseRequest(type, items, coin, point) {
    /**
     * Written to JSON under the key user; it is -1 when no value is passed.
     */
    @SerializedName("user") var userId: Long? = userId
    var collections: List<String> = collections
    var store: Store? = store
}
