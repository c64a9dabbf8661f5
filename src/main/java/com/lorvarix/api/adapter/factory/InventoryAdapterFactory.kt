/*
 * Picks adapters for inventory models in the same way: create matches the raw class against six
 * models and returns a new adapter for the first assignable one. Unlike the other factories, it
 * catches any exception thrown while choosing or building the adapter and returns null. Gson then
 * moves on to its later factories instead of failing.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.adapter.inventory.InventoryGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.InventoryItemGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.InventoryMediaGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.InventoryOptionGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.NormalGsonTypeAdapter
import com.lorvarix.api.adapter.inventory.ScheduleGsonTypeAdapter
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.common.model.inventory.InventoryItem
import com.lorvarix.api.common.model.inventory.InventoryMedia
import com.lorvarix.api.common.model.inventory.InventoryOption
import com.lorvarix.api.common.model.inventory.Normal
import com.lorvarix.api.legacy.model.Schedule

/**
 *
 * custom adapter factory
 *
 */
class InventoryAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        try {
            // Returns null when the token has no raw class.
            val classOfT = type.rawType ?: return null
            // This local val shadows the parameter. From here on, type is the chosen adapter, not
            // the TypeToken. InventoryItem is tested before Inventory, so the item adapter wins if
            // one subclasses the other.
            val type: LorvarixTypeAdapter<*>? = when {
                InventoryMedia::class.java.isAssignableFrom(classOfT) -> InventoryMediaGsonTypeAdapter(gson)
                Schedule::class.java.isAssignableFrom(classOfT) -> ScheduleGsonTypeAdapter(gson)
                Normal::class.java.isAssignableFrom(classOfT) -> NormalGsonTypeAdapter(gson)
                InventoryOption::class.java.isAssignableFrom(classOfT) -> InventoryOptionGsonTypeAdapter(gson)
                InventoryItem::class.java.isAssignableFrom(classOfT) -> InventoryItemGsonTypeAdapter(gson)
                Inventory::class.java.isAssignableFrom(classOfT) -> InventoryGsonTypeAdapter(gson)
                else -> null
            }
            return type as? TypeAdapter<T>
        } catch (exception: Exception) {
            return null
        }
    }

}
