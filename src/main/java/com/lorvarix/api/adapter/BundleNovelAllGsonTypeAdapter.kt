/*
 * Converts a BundleNovelAll to and from a JSON object that holds a "content" novel and an
 * "episodes" array. NovelContentTypeAdapter handles the content, and the adapter the given Gson
 * resolves for List<NovelEpisode> handles the list.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BundleNovelAll
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.novel.data.remote.gson.adapter.NovelContentTypeAdapter
import com.lorvarix.novel.model.NovelContent

/**
 * Adapter cho [BundleNovelAll]
 */
class BundleNovelAllGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BundleNovelAll>(gson) {
    private val novelContentAdapter = NovelContentTypeAdapter(gson)
    /**
     * Resolved from gson once at construction, so each NovelEpisode uses whatever adapter that
     * Gson instance has registered. The cast is unchecked.
     */
    protected val episodeListAdapter: TypeAdapter<List<NovelEpisode>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, NovelEpisode::class.java)) as TypeAdapter<List<NovelEpisode>>

    override fun read(reader: JsonReader?): BundleNovelAll? {
        reader ?: return null

        var bundleNovelAll: BundleNovelAll? = null
        // A null reader returns null before peeking; a JSON null is consumed and also returns
        // null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // An absent or null "content" leaves novelContent null, and an absent or null
            // "episodes" leaves an empty list, never null.
            var novelContent: NovelContent? = null
            var episodes: List<NovelEpisode> = emptyList()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> {
                                novelContent = novelContentAdapter.read(reader)
                            }
                        }
                    }

                    "episodes" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> episodes = episodeListAdapter.read(reader)
                        }
                    }

                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // The parsed "content" becomes the first argument, which write reads back as
            // value.novel.
            bundleNovelAll = BundleNovelAll(novelContent, episodes)
        }

        return bundleNovelAll
    }

    /**
     * A null writer or a null value writes nothing, not even a JSON null, unlike read, which
     * accepts a JSON null.
     */
    override fun write(writer: JsonWriter?, value: BundleNovelAll?) {
        writer ?: return
        value ?: return

        writer.beginObject()
        writer.name("content")
        this.novelContentAdapter.write(writer, value.novel)
        writer.name("episodes")
        this.episodeListAdapter.write(writer, value.episodes)
        writer.endObject()
    }
}
