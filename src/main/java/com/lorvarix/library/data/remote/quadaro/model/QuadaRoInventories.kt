/*
 * A titled collection of inventory items; every field may be null.
 */
package com.lorvarix.library.data.remote.quadaro.model

data class QuadaRoInventories(
    val id: String? = null,
    val title: String? = null,
    val items: List<QuadaRoInventory>? = null
)
