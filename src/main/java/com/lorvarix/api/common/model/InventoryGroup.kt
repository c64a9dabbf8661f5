/*
 * Wraps a Gson-read group of inventories with a typed extra. The inventory list falls back to
 * empty when absent, and the genre and personalized lookups pass straight through to the extra.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName

data class InventoryGroup<T : BaseExtra>(
        val id: String,
        @SerializedName(value = "inventoryList") private val _items: List<Inventory>? = null,
        val extra: T
) {
    fun genreEntries(): Map<String, String> {
        return extra.genreEntries()
    }

    fun inventories() : List<Inventory> {
        return _items ?: emptyList()
    }

    fun personalizedInventory(id: String) : List<Inventory> {
        return extra.personalizedInventory(id)
    }
}
