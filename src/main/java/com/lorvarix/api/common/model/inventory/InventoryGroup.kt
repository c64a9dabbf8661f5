/*
 * Wraps an id, an extra value of any type and inventories from JSON key inventoryList;
 * inventories() returns empty when absent.
 */
package com.lorvarix.api.common.model.inventory

import com.google.gson.annotations.SerializedName

data class InventoryGroup<T>(
    val id: String,
    @SerializedName("inventoryList") val _items: List<Inventory>? = null,
    val extra: T
) {
  fun inventories(): List<Inventory> = _items ?: emptyList()
}
