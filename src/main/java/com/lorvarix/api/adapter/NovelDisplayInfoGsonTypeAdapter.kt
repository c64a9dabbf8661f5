/*
 * Maps an episode's display block between JSON and NovelDisplayInfo. read fills the type, the
 * title and four optional strings from the object. write emits type and title every time but each
 * optional string only when it is set, so an omitted key and a null field stand for each other in
 * both directions.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.NovelDisplayInfo

class NovelDisplayInfoGsonTypeAdapter(gson: Gson) :
    LorvarixTypeAdapter<NovelDisplayInfo>(gson) {
    /**
     * Built directly rather than fetched from Gson, so EpisodeType here is always handled by
     * EpisodeTypeGsonTypeAdapter, whatever the Gson instance registers.
     */
    private val episodeTypeAdapter: TypeAdapter<EpisodeType> = EpisodeTypeGsonTypeAdapter()

    override fun read(`in`: JsonReader): NovelDisplayInfo? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        `in`.beginObject()
        // With no type key the result is GENERAL, with no title it is the empty string, and the
        // other fields stay null.
        var type = EpisodeType.GENERAL
        var headline: String? = null
        var title = ""
        var artistComment: String? = null
        var pages: String? = null
        var synopsis: String? = null

        while (`in`.hasNext()) {
            val nextName = `in`.nextName()
            val nextInternal = `in`.peek()
            // Skip null values
            if (nextInternal == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            // Keys are dispatched by name, so their order does not matter; the JSON key
            // displayName fills the model's ordinalName.
            when (nextName) {
                "type" -> type = episodeTypeAdapter.read(`in`)
                "displayName" -> headline = stringAdapter.read(`in`)
                "title" -> title = stringAdapter.read(`in`)
                "artistComment" -> artistComment = stringAdapter.read(`in`)
                "pages" -> pages = stringAdapter.read(`in`)
                "synopsis" -> synopsis = stringAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return NovelDisplayInfo(
            type = type,
            ordinalName = headline,
            title = title,
            artistComment = artistComment,
            pages = pages,
            synopsis = synopsis,
        )
    }

    override fun write(`out`: JsonWriter, value: NovelDisplayInfo?) {
        if (value == null) {
            `out`.nullValue()
            return
        }

        `out`.beginObject()
        `out`.name("type")
        episodeTypeAdapter.write(`out`, value.type)

        // For example, ordinalName null with title "A" writes only the type key and "title":"A",
        // and reading that back restores ordinalName as null.
        val ordinalName = value.ordinalName
        if (ordinalName != null) {
            `out`.name("displayName")
            stringAdapter.write(`out`, ordinalName)
        }

        `out`.name("title")
        stringAdapter.write(`out`, value.title)
        val artistComment = value.artistComment
        if (artistComment != null) {
            `out`.name("artistComment")
            stringAdapter.write(`out`, artistComment)
        }
        val pages = value.pages
        if (pages != null) {
            `out`.name("pages")
            stringAdapter.write(`out`, pages)
        }
        val synopsis = value.synopsis
        if (synopsis != null) {
            `out`.name("synopsis")
            stringAdapter.write(`out`, synopsis)
        }
        `out`.endObject()
    }
}
