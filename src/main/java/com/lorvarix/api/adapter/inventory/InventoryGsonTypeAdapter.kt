/*
 * Converts an Inventory to and from a JSON object with the keys id, title, description and items,
 * streaming through Gson's JsonReader and JsonWriter. Strings go through stringAdapter from the
 * LorvarixTypeAdapter base. The items array goes to whatever adapter the given Gson instance
 * supplies for List<InventoryItem>, so item format is decided there.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.common.model.inventory.InventoryItem
import java.io.IOException

class InventoryGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Inventory?>(gson) {
    /**
     * Resolved once at construction. The unchecked cast only restores the element type, because
     * getParameterized returns a TypeToken whose static type has lost it.
     */
    private val inventoryItemListAdapter: TypeAdapter<List<InventoryItem>> =
        (gson.getAdapter(TypeToken.getParameterized(List::class.java, InventoryItem::class.java)) as TypeAdapter<List<InventoryItem>>)

    override fun read(reader: JsonReader): Inventory? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var description: String = ""
            var id: String = ""
            var items: List<InventoryItem> = listOf()
            var title: String = ""

            // A key whose value is JSON null has its token consumed and keeps its default, and
            // unknown keys are skipped. For example, {"id":"a","title":null,"x":1} reads as id "a"
            // with empty title, empty description and no items.
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    when (name) {
                        "id" -> id = stringAdapter.read(reader)

                        "title" -> title = stringAdapter.read(reader)

                        "description" -> description = stringAdapter.read(reader)

                        "items" -> items = inventoryItemListAdapter.read(reader)

                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()

            // Arguments are positional in the order id, title, description, items, which differs
            // from the order the locals are declared in.
            return Inventory(id, title, description, items)
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: Inventory?) {
        if (writer == null) return
        // A null writer or a null value writes nothing at all, not even a JSON null. Otherwise all
        // four keys are always written.
        value?.apply {
            writer.beginObject()

            writer.name("id")
            stringAdapter.write(writer, id)

            writer.name("title")
            stringAdapter.write(writer, title)

            writer.name("description")
            stringAdapter.write(writer, description)

            writer.name("items")
            inventoryItemListAdapter.write(writer, items)

            writer.endObject()
        }
    }
}
