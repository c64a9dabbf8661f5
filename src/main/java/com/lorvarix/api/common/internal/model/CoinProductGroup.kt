/*
 * Holds a named group of coin products with an optional banner and badge, and reports whether each
 * is present.
 */
package com.lorvarix.api.common.internal.model

import com.lorvarix.api.common.model.CoinProduct

data class CoinProductGroup(
        val group: String = "general",
        val items: List<CoinProduct>,
        val bannerImageUrl: String? = null,
        val badge: String = "")
{
    val hasBadge: Boolean
        get() {
            // A badge made only of whitespace counts as absent, whereas hasBannerImage rejects
            // only null or empty.
            return badge.isNotBlank()
        }

    val hasBannerImage: Boolean
        get() {
            return !bannerImageUrl.isNullOrEmpty()
        }

    companion object {
        const val GROUP_GENERAL = "general"
        const val GROUP_PERSONALIZED = "personalized"
        const val GROUP_POINT_DEDUCTION = "point_deduction"
    }
}
