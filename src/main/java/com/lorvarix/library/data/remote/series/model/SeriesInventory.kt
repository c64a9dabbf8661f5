/*
 * Pairs an inventory id with its item list, which may be null.
 */
package com.lorvarix.library.data.remote.series.model

data class SeriesInventory(
    val id: String,
    val items: List<SeriesInventoryItem>?,
)
