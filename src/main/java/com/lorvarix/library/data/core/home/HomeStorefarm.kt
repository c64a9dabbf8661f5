/*
 * Describes one storefarm item: title, image and target URLs, adult flag, currency, discount rate
 * and price.
 */
package com.lorvarix.library.data.core.home

data class HomeStorefarm(
        val id: String,
        val title: String,
        val imageUrl: String,
        val targetUrl: String,
        val adult: Boolean,
        val currency: String,
        val discountedRate: Double,
        val discountedPrice: Double
)
