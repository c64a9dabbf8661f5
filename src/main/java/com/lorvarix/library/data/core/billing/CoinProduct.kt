/*
 * Describes a purchasable coin product: its store price and currency, the items it contains, its
 * place in the display order via seq, and optional meta and design data.
 */
package com.lorvarix.library.data.core.billing

import com.google.gson.annotations.SerializedName

data class CoinProduct(
    val id: Long,
    val inappProductId: String,
    val price: Double,
    val currency: String,
    val productItems: List<ProductItem>,
    val store: String,
    val seq: Int,
    val title: String?,
    val name: String?,
    val description: String?,
    val originPrice: Double?,
    val pointPrice: Int?,
    val subscribedState: String?,
    val meta: CoinProductMeta?,
    val designProfile: CoinProductDesignProfile?
) {
    /**
     * One item inside a product, with its own seq for ordering among the items.
     */
    data class ProductItem(val type: String, val quantity: Int, val seq: Int)

    data class CoinProductMeta(
        val rcmdInappProductId: String?,
        val highlight: Boolean?,
        val timer: Boolean?,
        val startedAt: Long?,
        val endedAt: Long?,
        val expiredType: String?
    )

    /**
     * Gson fills badgeImageUrl from the JSON key badgeImage through SerializedName; the other
     * fields use their own names.
     */
    data class CoinProductDesignProfile(
        val descriptionColor: String?,
        @SerializedName("badgeImage") val badgeImageUrl: String?, // 상품 뱃지 이미지
        val badgeImageAltText: String? // 상품 뱃지 대체 텍스트
    )
}
