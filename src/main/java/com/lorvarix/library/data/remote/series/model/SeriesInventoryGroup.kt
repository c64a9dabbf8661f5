/*
 * Wraps the group's inventory list; the list itself may be null.
 */
package com.lorvarix.library.data.remote.series.model

data class SeriesInventoryGroup(
    val inventoryList: List<SeriesInventory>?,
)
