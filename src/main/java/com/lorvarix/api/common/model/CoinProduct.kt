/*
 * Describes one purchasable coin product and checks that its text fields are filled and its
 * amounts are not negative.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.Store
import com.lorvarix.core.validation.Validatable

data class CoinProduct(
        val id: Long,
        val title: String,
        val description: String,
        val coin: Int = 0,
        val point: Int = 0,
        val price: Float = 0f,
        val currency: String,
        val pointPrice: Int = 0,
        val externalStoreProductId: String,
        val store: Store,
        @SerializedName("forSale")
        val isForSale: Boolean,
        val badge: String = ""): Validatable {

        /**
         * Zero passes for coin, point, price and pointPrice, so only a negative amount or an empty
         * title, description or store product id makes the product invalid; currency and badge are
         * not checked.
         */
        override fun isValid() = (title.isNotEmpty()
                                    && description.isNotEmpty()
                                    && coin >= 0
                                    && point >= 0
                                    && !(price < 0f)
                                    && pointPrice >= 0
                                    && externalStoreProductId.isNotEmpty()
                                    && store != null)

}
