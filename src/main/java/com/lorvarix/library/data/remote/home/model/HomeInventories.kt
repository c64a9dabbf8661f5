/*
 * Inventory section with a required id, while title and items may be null.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeInventories(
    val id: String,
    val title: String?,
    val items: List<HomeInventory>?
)
