/*
 * Holds a list of inventory collections; the list may be null.
 */
package com.lorvarix.library.data.remote.quadaro.model

data class QuadaRoInventoryGroup(
    val inventoryList: List<QuadaRoInventories>? = null
)
