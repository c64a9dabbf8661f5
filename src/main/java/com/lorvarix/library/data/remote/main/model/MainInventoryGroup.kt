/*
 * The outermost inventory model, holding a nullable list of MainInventories behind a getter.
 */
package com.lorvarix.library.data.remote.main.model

data class MainInventoryGroup(
    private val inventoryList: List<MainInventories>? = null
) {

    fun getInventoryList(): List<MainInventories>? = inventoryList
}
