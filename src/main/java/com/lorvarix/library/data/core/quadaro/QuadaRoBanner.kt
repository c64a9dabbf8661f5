/*
 * Pairs a Banner with an object type and an alias, both nullable.
 */
package com.lorvarix.library.data.core.quadaro

import com.lorvarix.library.data.core.banner.Banner

data class QuadaRoBanner(
    val banner: Banner,
    val lorvarixObjectType: String?,
    val alias: String?
)
