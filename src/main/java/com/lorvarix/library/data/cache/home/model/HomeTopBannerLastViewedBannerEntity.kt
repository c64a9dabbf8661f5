/*
 * Pairs a numeric id with the string id of the last viewed top banner; the companion constant ID
 * is 1.
 */
package com.lorvarix.library.data.cache.home.model

data class HomeTopBannerLastViewedBannerEntity(
    val id: Int,
    val lastViewedBannerId: String
) {
    companion object {
        const val ID = 1
    }
}
