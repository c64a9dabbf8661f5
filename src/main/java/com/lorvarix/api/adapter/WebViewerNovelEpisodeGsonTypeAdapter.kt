/*
 * Converts a web-viewer novel episode to and from a flat JSON object with Gson's streaming API.
 * write emits the fields in a fixed order and leaves out an empty badge and any missing neighbour
 * episode. read accepts the keys in any order, fills one local variable per key, then calls the
 * constructor once. Display info, properties and neighbouring episodes go through their own
 * adapters, which are created alongside this one.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

class WebViewerNovelEpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<WebViewerNovelEpisode>(gson) {

    /**
     * Nested adapters are built once from the same Gson and reused for every write and read, while
     * the plain string, int, long and boolean adapters come from the base class.
     */
    val displayInfoAdapter = NovelDisplayInfoGsonTypeAdapter(gson)
    val propertiesAdapter = EpisodePropertyGsonTypeAdapter(gson)
    val episodeAdapter = BaseNovelEpisodeGsonTypeAdapter(gson)

    override fun write(out: JsonWriter, value: WebViewerNovelEpisode?) {
        // A null episode reaches the elvis branch and is written as a JSON null instead of an
        // object.
        value?.apply {
            out.beginObject()
            out.name("id"); stringAdapter.write(out, this.id)

            // takeIf yields null for an empty badge, and ?.run then skips both the name and the
            // value, so the key is absent; a badge of even one character is written.
            badge.takeIf { it.length > 0 }?.run { out.name("badge"); stringAdapter.write(out, this) }

            // The model's alias is written under the key name, which read passes back as the third
            // constructor argument.
            out.name("name"); stringAdapter.write(out, this.alias)

            out.name("display"); displayInfoAdapter.write(out, this.display)

            out.name("coin"); intAdapter.write(out, this.coin)
            out.name("point"); intAdapter.write(out, this.point)

            out.name("properties"); propertiesAdapter.write(out, this.properties)

            out.name("updatedAt"); longAdapter.write(out, this.updatedAt)
            // The raw member and public open times are written as freedAt and openedAt, and read
            // maps them back by those keys.
            out.name("freedAt"); longAdapter.write(out, this.rawMemberOpenTime)
            out.name("openedAt"); longAdapter.write(out, this.rawPublicOpenTime)

            // An empty bgm URL is still written, as null
            bgmUrl.takeIf { it.length > 0 }.run { out.name("bgm"); stringAdapter.write(out, this) }

            // A null next or previous episode writes no key at all, so a reader sees it as absent
            // rather than null.
            nextEpisode?.run { out.name("next"); episodeAdapter.write(out, this) }
            previousEpisode?.run { out.name("prev"); episodeAdapter.write(out, this) }

            out.name("metadata"); stringAdapter.write(out, this.metadata)

            out.name("publishedAt"); longAdapter.write(out, this.publishTime)

            out.name("hasPreview"); booleanAdapter.write(out, this.hasPreview)

            out.name("purchased"); booleanAdapter.write(out, this.isPurchased)

            out.name("free"); booleanAdapter.write(out, this.isFree)
            out.endObject()
        } ?: out.nullValue()
    }

    /**
     * A null reader, or a JSON null at the current position, yields null; otherwise exactly one
     * object is consumed.
     */
    override fun read(reader: JsonReader?): WebViewerNovelEpisode? =
            reader?.run {
                if (peek() == JsonToken.NULL) {
                    nextNull()
                    null
                } else {
                    beginObject()

                    // These defaults stand in for keys that never appear: an input of {"id":"a"}
                    // builds an episode with empty strings, zero numbers, false flags and null
                    // nested values.
                    var id: String = ""
                    var badge: String = ""
                    var name: String = ""
                    var coin: Int = 0
                    var point: Int = 0
                    var display: NovelDisplayInfo? = null
                    var properties: Properties? = null
                    var updatedAt: Long = 0
                    var freedAt: Long = 0
                    var openedAt: Long = 0
                    var bgm: String = ""
                    var next: BaseNovelEpisode? = null
                    var previous: BaseNovelEpisode? = null
                    var metadata: String = ""
                    var publishedAt: Long = 0
                    var hasPreview: Boolean = false
                    var purchased: Boolean = false
                    var free: Boolean = false

                    while (hasNext()) {
                        val key = nextName()
                        // An explicit null is consumed and its key ignored, so {"coin":null}
                        // leaves coin at 0 just like a missing key; nextNull must run before
                        // continue, or the next nextName call would find a value instead of a
                        // name.
                        if (peek() == JsonToken.NULL) {
                            nextNull()
                            continue
                        }

                        // Unknown keys go to skipValue, which also steps over nested objects or
                        // arrays, keeping the reader aligned on the next name.
                        when (key) {
                            "id" -> id = stringAdapter.read(this)
                            "badge" -> badge = stringAdapter.read(this)
                            "name" -> name = stringAdapter.read(this)
                            "coin" -> coin = intAdapter.read(this)
                            "point" -> point = intAdapter.read(this)
                            "display" -> display = displayInfoAdapter.read(this)
                            "properties" -> properties = propertiesAdapter.read(this)
                            "updatedAt" -> updatedAt = longAdapter.read(this)
                            "freedAt" -> freedAt = longAdapter.read(this)
                            "openedAt" -> openedAt = longAdapter.read(this)
                            "bgm" -> bgm = stringAdapter.read(this)
                            "next" -> next = episodeAdapter.read(this)
                            "prev" -> previous = episodeAdapter.read(this)
                            "metadata" -> metadata = stringAdapter.read(this)
                            "publishedAt" -> publishedAt = longAdapter.read(this)
                            "hasPreview" -> hasPreview = booleanAdapter.read(this)
                            "purchased" -> purchased = booleanAdapter.read(this)
                            "free" -> free = booleanAdapter.read(this)
                            else -> skipValue()
                        }
                    }

                    // Closing the object leaves the reader just past it, so an enclosing adapter
                    // can go on with its own fields.
                    endObject()

                    // Arguments are positional and must follow the constructor's order: display
                    // comes before coin here, though it follows name in the JSON.
                    WebViewerNovelEpisode(id, badge, name, display, coin, point, properties, updatedAt, freedAt,
                            openedAt, bgm, next, previous, metadata, publishedAt, hasPreview, purchased, free)
                }
            }
}
