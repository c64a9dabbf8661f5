/*
 * Inventory group response with a nullable inventory list plus nullable extra holding personalized
 * sections.
 */
package com.lorvarix.library.data.remote.home.model

internal data class HomeInventoryGroup(
    val inventoryList: List<HomeInventories>?,
    val extra: HomeExtra?
)
