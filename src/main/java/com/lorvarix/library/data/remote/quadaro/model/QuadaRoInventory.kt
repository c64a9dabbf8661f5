package com.lorvarix.library.data.remote.quadaro.model

/**
 * Every field may be null, including idLorvarixObject. mediaList may be null or empty.
 */
data class QuadaRoInventory(
    val id: String? = null,
    val idLorvarixObject: Long? = null,
    val lorvarixObjectType: String? = null,
    val alias: String? = null,
    val type: String? = null,
    val title: String? = null,
    val targetUrl: String? = null,
    val mediaList: List<QuadaRoInventoryMedia>? = null
)
