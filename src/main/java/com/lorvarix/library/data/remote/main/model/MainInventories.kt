/*
 * Wraps a nullable list of inventory entries behind a read-only getter.
 */
package com.lorvarix.library.data.remote.main.model

data class MainInventories(
    private val items: List<MainInventory>? = null
) {
    fun getItems(): List<MainInventory>? = items
}
