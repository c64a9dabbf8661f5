/*
 * Converts an EyagiWebViewerInfo to and from a JSON object. Nested novel and episode fields go
 * through their own adapters, and scalar fields go through the base class's stringAdapter and
 * booleanAdapter. read accepts keys in any order, skips nulls and unknown keys, and builds the
 * model once at the end, so absent fields keep their defaults. write emits all eight keys in a
 * fixed order.
 */
package com.lorvarix.api.adapter.novel

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.adapter.NovelEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.WebViewerNovelEpisodeGsonTypeAdapter
import com.lorvarix.api.novel.model.EyagiWebViewerInfo
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.WebViewerNovelEpisode
import com.lorvarix.novel.data.remote.gson.adapter.NovelContentTypeAdapter
import com.lorvarix.novel.model.NovelContent
import com.google.gson.JsonParser
import java.io.IOException

class EyagiWebViewerInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EyagiWebViewerInfo>(gson) {

    private val novelContentAdapter: NovelContentTypeAdapter = NovelContentTypeAdapter(gson)
    val novelEpisodeAdapter: NovelEpisodeGsonTypeAdapter = NovelEpisodeGsonTypeAdapter(gson)
    val webViewerEpisodeAdapter: WebViewerNovelEpisodeGsonTypeAdapter = WebViewerNovelEpisodeGsonTypeAdapter(gson)

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): EyagiWebViewerInfo? {
        // A JSON null for the whole object is consumed so the reader stays positioned correctly,
        // and it maps to a null model.
        if (reader == null) return null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var novel: NovelContent? = null
        var episodeInfo: NovelEpisode? = null
        var nextEpisode: WebViewerNovelEpisode? = null
        var prevEpisode: WebViewerNovelEpisode? = null
        var title: String = ""
        var isPrinted: Boolean = false
        var purchased: Boolean = false
        var isCharacterUiEnabled: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null value is consumed and the field keeps its default, so "title": null leaves
            // title as "".
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            when (name) {
                "novelInfo" -> {
                    novel = novelContentAdapter.read(reader)
                }
                "episodeInfo" -> {
                    episodeInfo = novelEpisodeAdapter.read(reader)
                }
                "nextEpisode" ->  {
                    // Here the value is read as a string whose contents are themselves JSON, then
                    // parsed into a tree and converted. Any exception is caught, so a bad
                    // neighbour episode becomes null instead of failing the whole object.
                    nextEpisode = try {
                        webViewerEpisodeAdapter.fromJsonTree(JsonParser.parseString(stringAdapter.read(reader))) as WebViewerNovelEpisode
                    } catch (e : Exception) {
                        null
                    }
                }
                "prevEpisode" ->  {
                    // Handled the same way as nextEpisode.
                    prevEpisode = try {
                        webViewerEpisodeAdapter.fromJsonTree(JsonParser.parseString(stringAdapter.read(reader))) as WebViewerNovelEpisode
                    } catch (e : Exception) {
                        null
                    }
                }
                "title" -> {
                    title = stringAdapter.read(reader)
                }
                "isPrinted" -> {
                    isPrinted = booleanAdapter.read(reader)
                }
                "purchased" -> {
                    purchased = booleanAdapter.read(reader)
                }
                "enableCharacter" -> {
                    isCharacterUiEnabled = booleanAdapter.read(reader)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The constructor takes prevEpisode before nextEpisode, which differs from the order of
        // the when branches above.
        return EyagiWebViewerInfo(novel, episodeInfo,prevEpisode, nextEpisode, title, isPrinted, purchased, isCharacterUiEnabled)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: EyagiWebViewerInfo?) {
        // When the writer or the value is null, nothing is written, not even a JSON null.
        if (writer != null && value != null) {
            writer.beginObject()
            writer.name("novelInfo")
            novelContentAdapter.write(writer, value.novel)
            writer.name("episodeInfo")
            novelEpisodeAdapter.write(writer, value.novelEpisode)
            writer.name("prevEpisode")
            webViewerEpisodeAdapter.write(writer, value.prevEpisode)
            writer.name("nextEpisode")
            webViewerEpisodeAdapter.write(writer, value.nextEpisode)

            writer.name("title").value(value.title)
            writer.name("isPrinted").value(value.isPrinted)
            writer.name("purchased").value(value.isPurchased)
            writer.name("enableCharacter").value(value.isCharaterUiEnabled)
            writer.endObject()
        }
    }
}
