/*
 * Converts a BundleComicAll to and from a JSON object that holds a "content" comic and an
 * "episodes" array. ComicGsonTypeAdapter handles the comic, and the adapter the given Gson
 * resolves for List<Episode> handles the list.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.model.BundleComicAll

/**
 * Adapter cho [BundleComicAll]
 */
class BundleComicAllGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BundleComicAll>(gson) {
    protected val comicAdapter: ComicGsonTypeAdapter = ComicGsonTypeAdapter(gson)
    /**
     * Fetched from gson once at construction, so episodes use whichever Episode adapter that Gson
     * instance has registered. The cast is unchecked because the parameterized token carries no
     * static type.
     */
    protected val episodeListAdapter: TypeAdapter<List<Episode>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Episode::class.java)) as TypeAdapter<List<Episode>>

    override fun read(reader: JsonReader?): BundleComicAll? {
        reader ?: return null

        var bundleComicAll: BundleComicAll? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // An absent or null "content" leaves comic null, while an absent or null "episodes"
            // gives an empty list rather than null.
            var comic: Comic? = null
            var episodes: List<Episode> = emptyList()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "content" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> {
                                comic = comicAdapter.read(reader)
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

            bundleComicAll = BundleComicAll(comic, episodes)
        }

        return bundleComicAll
    }

    /**
     * Unlike read's handling of JSON null, a null writer or a null value writes nothing at all.
     */
    override fun write(writer: JsonWriter?, value: BundleComicAll?) {
        writer ?: return
        value ?: return

        writer.beginObject()
        writer.name("content")
        // value.comic is passed as is, so ComicGsonTypeAdapter decides how a null comic is
        // written.
        this.comicAdapter.write(writer, value.comic)
        writer.name("episodes")
        this.episodeListAdapter.write(writer, value.episodes)
        writer.endObject()
    }
}
