/*
 * Reads and writes one InventoryItem as a flat JSON object of eighteen keys. Strings and longs go
 * through the base class's adapters, and the content type goes through
 * ContentTypeGsonTypeAdapter's static helpers. The nested schedule and option objects use adapters
 * built here, while author and media arrays use adapters looked up from the Gson instance. Reading
 * fills local defaults in whatever key order the JSON arrives and builds the item only after the
 * closing brace; writing emits the keys in one fixed order.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.ContentTypeGsonTypeAdapter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.inventory.InventoryItem
import com.lorvarix.api.common.model.inventory.InventoryMedia
import com.lorvarix.api.common.model.inventory.InventoryOption
import com.lorvarix.api.legacy.model.Schedule
import java.io.IOException

/**
 * Maps one inventory item. Some JSON keys differ from the property names: "idLorvarixObject" holds
 * contentId and "lorvarixObjectType" holds the content type.
 */
class InventoryItemGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<InventoryItem?>(gson) {
    private val contentTypeAdapter: ContentTypeGsonTypeAdapter = ContentTypeGsonTypeAdapter()
    /**
     * Looked up from the Gson passed in, so the adapters registered there for Identity and
     * InventoryMedia decide the element format. The cast only restores the generic type that
     * getParameterized drops.
     */
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        (gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>)
    private val inventoryMediaListAdapter: TypeAdapter<List<InventoryMedia>> =
        (gson.getAdapter(TypeToken.getParameterized(List::class.java, InventoryMedia::class.java)) as TypeAdapter<List<InventoryMedia>>)
    /**
     * The nested adapters are constructed directly with the same Gson rather than fetched from it,
     * so their own read and write rules apply here whatever the registry holds for Schedule or
     * InventoryOption.
     */
    private val scheduleAdapter = ScheduleGsonTypeAdapter(gson)
    private val optionAdapter = InventoryOptionGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): InventoryItem? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var description: String = ""
            var authors: List<Identity> = listOf()
            var synopsis: String = ""
            var genres: List<String> = emptyList()
            var mediaList: List<InventoryMedia> = listOf()
            var schedule: Schedule? = null
            var option: InventoryOption? = null
            var filters: List<String> = emptyList()
            // Numbers default to 0, type to ContentType.NONE, strings and lists to empty, and
            // schedule and option to null. An item whose JSON lacks or nulls any key still builds;
            // e.g. {"id":7} gives id 7, contentId 0, type NONE and null schedule.
            var contentId: Long = 0
            var type = ContentType.NONE
            var id: Long = 0
            var freedEpisodeSize: Long = 0
            var updatedAt: Long = 0
            var itemUpdatedAt: Long = 0
            var alias: String = ""
            var title: String = ""
            var badges: String = ""
            var targetUrl: String = ""

            while (reader.hasNext()) {
                val name = reader.nextName()
                // Consuming a null token here means a null value keeps its default and never
                // reaches the long reads below with their !!.
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    // Keys are matched by name, so order does not matter, and a repeated key
                    // overwrites the earlier value (the last one wins). The content type is read
                    // by the static readType on the same reader.
                    when (name) {
                        "id" -> id = longAdapter.read(reader)!!

                        "alias" -> alias = stringAdapter.read(reader)

                        "idLorvarixObject" -> contentId = longAdapter.read(reader)!!

                        "lorvarixObjectType" -> type = ContentTypeGsonTypeAdapter.readType(reader)

                        "title" -> title = stringAdapter.read(reader)

                        "description" -> description = stringAdapter.read(reader)

                        "synopsis" -> synopsis = stringAdapter.read(reader)

                        "authors" -> authors = identityListAdapter.read(reader)

                        "badges" -> badges = stringAdapter.read(reader)

                        "genres" -> genres = stringListAdapter.read(reader)

                        "targetUrl" -> targetUrl = stringAdapter.read(reader)

                        "mediaList" -> mediaList = inventoryMediaListAdapter.read(reader)

                        "schedule" -> schedule = scheduleAdapter.read(reader)

                        "option" -> option = optionAdapter.read(reader)

                        "freedEpisodeSize" -> freedEpisodeSize = longAdapter.read(reader)!!

                        "updatedAt" -> updatedAt = longAdapter.read(reader)!!

                        "filters" -> filters = stringListAdapter.read(reader)

                        "itemUpdatedAt" -> itemUpdatedAt = longAdapter.read(reader)!!

                        else -> reader.skipValue()
                    }
                }
            }

            // Closing the object here leaves the reader just past this item's brace, which the
            // enclosing list adapter needs before it reads the next element.
            reader.endObject()

            // Arguments are positional in the constructor's order, not the JSON order. For
            // instance, type precedes contentId here even though idLorvarixObject is parsed first
            // in the when.
            return InventoryItem(
                id,
                type,
                contentId,
                alias,
                title,
                description,
                synopsis,
                authors,
                badges,
                genres,
                targetUrl,
                mediaList,
                schedule,
                option,
                freedEpisodeSize,
                updatedAt,
                filters,
                itemUpdatedAt
            )
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: InventoryItem?) {
        // A null writer or a null value ends the call with nothing written. Otherwise every one of
        // the eighteen keys is written.
        if (writer == null) return
        value?.apply {
            writer.beginObject()

            writer.name("id")
            longAdapter.write(writer, id)

            writer.name("alias")
            stringAdapter.write(writer, alias)

            writer.name("lorvarixObjectType")
            // The type goes out before idLorvarixObject. This order has no effect on reading back,
            // because read matches keys by name.
            ContentTypeGsonTypeAdapter.writeType(writer, lorvarixObjectType)

            writer.name("idLorvarixObject")
            longAdapter.write(writer, contentId)

            writer.name("title")
            stringAdapter.write(writer, title)

            writer.name("description")
            stringAdapter.write(writer, description)

            writer.name("synopsis")
            stringAdapter.write(writer, synopsis)

            writer.name("authors")
            identityListAdapter.write(writer, authors)

            writer.name("badges")
            stringAdapter.write(writer, badges)

            writer.name("genres")
            // The genres key takes its list from the genreIds property, and further down the
            // option key takes inventoryOption.
            stringListAdapter.write(writer, genreIds)

            writer.name("targetUrl")
            stringAdapter.write(writer, targetUrl)

            writer.name("mediaList")
            inventoryMediaListAdapter.write(writer, mediaList)

            writer.name("schedule")
            scheduleAdapter.write(writer, schedule)

            writer.name("option")
            optionAdapter.write(writer, inventoryOption)

            writer.name("freedEpisodeSize")
            longAdapter.write(writer, freedEpisodeSize)

            writer.name("updatedAt")
            longAdapter.write(writer, updatedAt)

            writer.name("filters")
            stringListAdapter.write(writer, filters)

            writer.name("itemUpdatedAt")
            longAdapter.write(writer, itemUpdatedAt)

            writer.endObject()
        }
    }
}
