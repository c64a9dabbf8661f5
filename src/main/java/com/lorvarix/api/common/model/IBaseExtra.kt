package com.lorvarix.api.common.model

import com.lorvarix.api.common.model.inventory.Inventory

/**
 * The extra data sent with a content list or view: the personalized inventories, looked up by id.
 */
interface IBaseExtra {
    fun personalizedInventory(inventoryId: String): List<Inventory>
}
