/*
 * Converts a CollectionItem to and from JSON. It combines the base-class adapters with a list
 * adapter that Gson supplies for artists and two enum adapters, one for the item state and one for
 * the contents state. Reading collects thirteen keys into defaults and builds the item after the
 * object closes. Writing uses the same keys but leaves badge out when it is null. Two JSON keys
 * differ from the property names: genres holds genreIds, and type holds contentType.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ComicState
import com.lorvarix.api.common.model.CollectionItem
import com.lorvarix.api.common.model.Identity

class CollectionItemGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CollectionItem>(gson) {

    /**
     * For a parameterized TypeToken, Gson returns an adapter with an unknown type argument, so the
     * cast to the list type is unchecked. The adapter used for each Identity element is whichever
     * one the given Gson resolves.
     */
    @Suppress("UNCHECKED_CAST")
    private val identityListAdapter: TypeAdapter<List<Identity>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Identity::class.java)) as TypeAdapter<List<Identity>>

    private val collectionItemStateAdapter: CollectionItemStateGsonTypeAdapter = CollectionItemStateGsonTypeAdapter()

    private val comicStateAdapter: ComicStateGsonTypeAdapter = ComicStateGsonTypeAdapter()

    override fun read(reader: JsonReader): CollectionItem? {
        var collectionItem: CollectionItem? = null
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
        } else {
            reader.beginObject()

            var alias = ""
            var artists: List<Identity> = emptyList()
            // badge is the only nullable field. It stays null when the key is absent or null, and
            // the writer omits it in that case.
            var badge: String? = null
            var contentsState = ComicState.NONE
            var genres: List<String> = emptyList()
            var id = ""
            var isAdult = false
            var locale = ""
            // If state is missing or null, the item reads as DELETED. The null check below
            // consumes a null state before collectionItemStateAdapter sees it, so that adapter's
            // null-to-VISIBLE branch is never reached from here.
            var state = CollectionItem.State.DELETED
            var title = ""
            var type = ""
            // Both timestamps default to 0 rather than -1 when their key is missing or null.
            var updatedAt = 0L
            var lastEpisodePublishedAt = 0L

            while (reader.hasNext()) {
                val key = reader.nextName()
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                } else {
                    when (key) {
                        "alias" -> alias = stringAdapter.read(reader)
                        "artists" -> artists = identityListAdapter.read(reader)
                        "badge" -> badge = stringAdapter.read(reader)
                        "contentsState" -> contentsState = comicStateAdapter.read(reader)
                        "genres" -> genres = stringListAdapter.read(reader)
                        "id" -> id = stringAdapter.read(reader)
                        "isAdult" -> isAdult = booleanAdapter.read(reader)
                        "locale" -> locale = stringAdapter.read(reader)
                        "state" -> state = collectionItemStateAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "type" -> type = stringAdapter.read(reader)
                        "updatedAt" -> updatedAt = longAdapter.read(reader)
                        "lastEpisodePublishedAt" -> lastEpisodePublishedAt = longAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()
            collectionItem = CollectionItem(
                alias = alias,
                artists = artists,
                badge = badge,
                contentsState = contentsState,
                genreIds = genres,
                id = id,
                isAdult = isAdult,
                locale = locale,
                state = state,
                title = title,
                updatedAt = updatedAt,
                lastEpisodePublishedAt = lastEpisodePublishedAt,
                contentType = type
            )
        }
        return collectionItem
    }

    override fun write(out: JsonWriter, value: CollectionItem?) {
        val result = value
        result?.run {
            out.beginObject()

            out.name("alias")
            stringAdapter.write(out, alias)

            out.name("artists")
            identityListAdapter.write(out, artists)

            // Writing badge only when it is non-null means a null badge round-trips as an absent
            // key.
            badge?.let { badge ->
                out.name("badge")
                stringAdapter.write(out, badge)
            }

            out.name("contentsState")
            comicStateAdapter.write(out, contentsState)

            out.name("genres")
            stringListAdapter.write(out, genreIds)

            out.name("id")
            stringAdapter.write(out, id)

            out.name("isAdult")
            booleanAdapter.write(out, isAdult)

            out.name("locale")
            stringAdapter.write(out, locale)

            out.name("state")
            collectionItemStateAdapter.write(out, state)

            out.name("title")
            stringAdapter.write(out, title)

            // contentType is written under the key type, which read maps back to contentType.
            out.name("type")
            stringAdapter.write(out, contentType)

            out.name("updatedAt")
            longAdapter.write(out, updatedAt)

            out.name("lastEpisodePublishedAt")
            // This timestamp goes straight to the writer as a number instead of through
            // longAdapter.
            out.value(lastEpisodePublishedAt)

            out.endObject()
        }
    }
}
