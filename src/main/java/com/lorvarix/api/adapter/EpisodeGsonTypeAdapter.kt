/*
 * Converts an Episode to and from a JSON object for Gson. Scalar fields go through the inherited
 * stringAdapter, intAdapter and longAdapter. Nested values go through adapters created once per
 * instance, for display info, properties, image lists, linked episodes and notices. read takes
 * keys in any order, starts each field from a local default and builds the Episode only after the
 * object closes. write emits a fixed key order. A key whose value is JSON null, or a key it does
 * not know, leaves that field's default untouched.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.comics.model.Image
import com.lorvarix.api.comics.model.internal.model.NoticeContentImage
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.Properties

class EpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Episode>(gson) {

    private val displayAdapter = DisplayInfoGsonTypeAdapter(gson)
    private val propertiesAdapter = EpisodePropertyGsonTypeAdapter(gson)
    private val imageListAdapter: TypeAdapter<List<@JvmSuppressWildcards Image>> =
        gson.getAdapter(TypeToken.getParameterized(List::class.java, Image::class.java)) as TypeAdapter<List<Image>>
    private val baseEpisodeAdapter = BaseEpisodeGsonTypeAdapter(gson)
    /**
     * Taken from Gson's registry once and shared by the topInfo, bottomInfo and soltaBexInfo keys.
     */
    private val noticeAdapter: TypeAdapter<NoticeContentImage> = gson.getAdapter(NoticeContentImage::class.java)

    override fun read(reader: JsonReader): Episode? {
        var episode: Episode? = null
        // A top-level JSON null is consumed so the reader moves past it, and null is returned in
        // place of an Episode.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return episode
        }

        reader.beginObject()
        // These defaults stand for every key that is absent or null: an object holding only an id
        // yields coin 0, point 0, time stamps of 0, empty image lists and seq 1.
        var id = ""
        var badge: String? = null
        var alias = ""
        var display = DisplayInfo(EpisodeType.GENERAL, null, "", "")
        var coin = 0
        var point = 0
        var properties = Properties(false, false, ContentDirection.LEFT_TO_RIGHT)
        var updateTime = 0L
        var inStoreOpenTime = 0L
        var inMemberOpenTime = 0L
        var bgmUrl: String? = null
        var scrollContentCount = 0
        var pageContentCount = 0
        var scrollContents: List<Image> = emptyList()
        // This takes the same empty list that scrollContents holds at declaration; a scrollsInfo
        // value read later does not flow into it, so without pagesInfo the page list stays empty.
        var pageContents: List<Image> = scrollContents
        var nextEpisode: BaseEpisode<DisplayInfo>? = null
        var previousEpisode: BaseEpisode<DisplayInfo>? = null
        var publicOpenTime = 0L
        var topNotice: NoticeContentImage? = null
        var bottomNotice: NoticeContentImage? = null
        var soltaBexNotice: NoticeContentImage? = null
        var seq = 1L
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null value is consumed and the field keeps its default, so the display and
            // properties adapters only ever see a non-null token before their !! assertions.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                // Numbers from intAdapter and longAdapter are narrowed with toInt and toLong;
                // unknown keys are skipped whole so the next nextName call lands on a name.
                when (name) {
                    "id" -> id = stringAdapter.read(reader)
                    "badge" -> badge = stringAdapter.read(reader)
                    "name" -> alias = stringAdapter.read(reader)
                    "display" -> display = displayAdapter.read(reader)!!
                    "coin" -> coin = intAdapter.read(reader).toInt()
                    "point" -> point = intAdapter.read(reader).toInt()
                    "properties" -> properties = propertiesAdapter.read(reader)!!
                    "updatedAt" -> updateTime = longAdapter.read(reader).toLong()
                    "freedAt" -> inStoreOpenTime = longAdapter.read(reader).toLong()
                    "openedAt" -> inMemberOpenTime = longAdapter.read(reader).toLong()
                    "bgm" -> bgmUrl = stringAdapter.read(reader)
                    "scroll" -> scrollContentCount = intAdapter.read(reader).toInt()
                    "page" -> pageContentCount = intAdapter.read(reader).toInt()
                    "scrollsInfo" -> scrollContents = imageListAdapter.read(reader)
                    "pagesInfo" -> pageContents = imageListAdapter.read(reader)
                    "next" -> nextEpisode = baseEpisodeAdapter.read(reader)
                    "prev" -> previousEpisode = baseEpisodeAdapter.read(reader)
                    "publishedAt" -> publicOpenTime = longAdapter.read(reader).toLong()
                    "topInfo" -> topNotice = noticeAdapter.read(reader)
                    "bottomInfo" -> bottomNotice = noticeAdapter.read(reader)
                    "soltaBexInfo" -> soltaBexNotice = noticeAdapter.read(reader)
                    "seq" -> seq = longAdapter.read(reader).toLong()
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the Episode constructor's order; the eleventh
        // is always null because no key feeds it.
        episode = Episode(
            id,
            badge,
            alias,
            display,
            coin,
            point,
            properties,
            updateTime,
            inStoreOpenTime,
            inMemberOpenTime,
            null,
            bgmUrl,
            scrollContentCount,
            pageContentCount,
            scrollContents,
            pageContents,
            nextEpisode,
            previousEpisode,
            publicOpenTime,
            topNotice,
            bottomNotice,
            soltaBexNotice,
            seq
        )
        return episode
    }

    /**
     * A null Episode becomes JSON null, which read turns back into null.
     */
    override fun write(writer: JsonWriter, value: Episode?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        // Inside run, this is the writer, so the bare name() calls and the this handed to each
        // adapter both target the same stream.
        writer.run {
            name("id")
            stringAdapter.write(this, value.id)

            // The nullable fields badge, bgm, next, prev and the three notices are left out
            // entirely when null rather than written as JSON null; read treats a missing key and a
            // null one alike.
            value.badge?.let {
                name("badge")
                stringAdapter.write(this, it)
            }

            name("name")
            stringAdapter.write(this, value.alias)

            name("display")
            displayAdapter.write(this, value.display)

            name("coin")
            intAdapter.write(this, value.coin)

            name("point")
            intAdapter.write(this, value.point)

            name("properties")
            propertiesAdapter.write(this, value.properties)

            name("updatedAt")
            longAdapter.write(this, value.updateTime)

            // freedAt and openedAt are filled from rawMemberOpenTime and rawPublicOpenTime, not
            // from publicOpenTime, which goes out later under publishedAt.
            name("freedAt")
            longAdapter.write(this, value.rawMemberOpenTime)

            name("openedAt")
            longAdapter.write(this, value.rawPublicOpenTime)

            value.bgmUrl?.let {
                name("bgm")
                stringAdapter.write(this, it)
            }

            // Counts are written as stored and are not recomputed from the image lists, so scroll
            // need not equal the size of scrollsInfo.
            name("scroll")
            intAdapter.write(this, value.scrollContentCount)

            name("page")
            intAdapter.write(this, value.pageContentCount)

            name("scrollsInfo")
            imageListAdapter.write(this, value.scrollContents)

            name("pagesInfo")
            imageListAdapter.write(this, value.pageContents)

            value.nextEpisode?.let {
                name("next")
                baseEpisodeAdapter.write(this, it)
            }

            value.previousEpisode?.let {
                name("prev")
                baseEpisodeAdapter.write(this, it)
            }

            name("publishedAt")
            longAdapter.write(this, value.publicOpenTime)

            value.topNotice?.let {
                name("topInfo")
                noticeAdapter.write(this, it)
            }

            value.bottomNotice?.let {
                name("bottomInfo")
                noticeAdapter.write(this, it)
            }

            value.soltaBexNotice?.let {
                name("soltaBexInfo")
                noticeAdapter.write(this, it)
            }

            // seq is always written, so reading this output never falls back to the default of 1.
            name("seq")
            longAdapter.write(this, value.seq)
        }
        writer.endObject()
    }
}
