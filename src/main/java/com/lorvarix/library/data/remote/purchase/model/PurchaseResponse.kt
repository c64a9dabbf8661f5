/*
 * Model filled by Gson. Its private setters mean only reflection writes the fields, and
 * collections stays null when the key is absent.
 */
package com.lorvarix.library.data.remote.purchase.model

import com.google.gson.annotations.SerializedName

class PurchaseResponse {

    var collections: List<String>? = null
        private set

    var coin: Int = 0
        private set

    var bonusCoin: Int = 0
        private set

    var point: Int = 0
        private set

    private var items: Array<String>? = null

    @SerializedName("user")
    private var userId: Long? = null
}
