/*
 * One listed item with its tall image, target link, currency and discount pricing, all non-null.
 */
package com.lorvarix.library.data.remote.home.model

data class HomeStorefarmResponse(
    val id: Long,
    val name: String,
    val tallImageUrl: String,
    val targetUrl: String,
    val adult: Int,
    val currency: String,
    val discountRate: Double,
    val discountedPrice: Double
)
