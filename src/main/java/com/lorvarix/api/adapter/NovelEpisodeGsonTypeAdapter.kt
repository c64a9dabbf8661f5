/*
 * Converts a full novel episode between JSON and NovelEpisode and hands nested objects to other
 * adapters: the display block to NovelDisplayInfoGsonTypeAdapter, properties to
 * EpisodePropertyGsonTypeAdapter, and the next and previous neighbours to
 * BaseNovelEpisodeGsonTypeAdapter. read gathers every known key into local defaults and builds the
 * episode once the object closes. write emits most fields unconditionally and four optional ones
 * only when they are non-null. Several JSON keys differ from the model's names, as the mapping in
 * read shows.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.NovelDisplayInfo
import com.lorvarix.api.common.model.episode.Properties
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

class NovelEpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<NovelEpisode>(gson) {
    /**
     * Built once here and reused for every episode; each one gets the same Gson that this adapter
     * was given.
     */
    private val displayInfoAdapter: TypeAdapter<NovelDisplayInfo> = NovelDisplayInfoGsonTypeAdapter(gson)
    private val propertiesAdapter: TypeAdapter<Properties> = EpisodePropertyGsonTypeAdapter(gson)
    private val baseNovelEpisodeAdapter: TypeAdapter<BaseNovelEpisode> = BaseNovelEpisodeGsonTypeAdapter(gson)

    override fun read(`in`: JsonReader): NovelEpisode? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        `in`.beginObject()
        var id = ""
        var badge: String? = null
        var alias = ""
        // Used whenever display is absent or null, so the episode always gets a non-null display;
        // properties below works the same way.
        var display: NovelDisplayInfo = NovelDisplayInfo(EpisodeType.GENERAL, null, "", "", null, null)
        var coin = 0
        var point = 0
        // The numeric fields default to 0 when their key is absent or null, so a time of 0 cannot
        // be told apart from a missing one.
        var rawPublicOpenTime: Long = 0
        var rawMemberOpenTime: Long = 0
        var updateTime: Long = 0
        var properties: Properties = Properties(false, false, ContentDirection.LEFT_TO_RIGHT)
        var bgmUrl: String? = null
        var publicOpenTime: Long = 0
        var nextEpisode: BaseNovelEpisode? = null
        var previousEpisode: BaseNovelEpisode? = null
        var metadata = ""
        var hasPreview: Boolean = false

        while (`in`.hasNext()) {
            val nextName = `in`.nextName()
            // Checking for null before dispatch also means the nested adapters never see a null
            // token here, which keeps display and properties non-null.
            val nextInternal = `in`.peek()
            // Skip null values
            if (nextInternal == JsonToken.NULL) {
                `in`.nextNull()
                continue
            }

            // Some JSON keys map to differently named fields: name to alias, openedAt to
            // rawPublicOpenTime, freedAt to rawMemberOpenTime, and publishedAt to publishTime.
            when (nextName) {
                "id" -> id = stringAdapter.read(`in`)
                "badge" -> badge = stringAdapter.read(`in`)
                "name" -> alias = stringAdapter.read(`in`)
                "display" -> display = displayInfoAdapter.read(`in`)
                "coin" -> coin = intAdapter.read(`in`)
                "point" -> point = intAdapter.read(`in`)
                "openedAt" -> rawPublicOpenTime = longAdapter.read(`in`)
                "freedAt" -> rawMemberOpenTime = longAdapter.read(`in`)
                "updatedAt" -> updateTime = longAdapter.read(`in`)
                "properties" -> properties = propertiesAdapter.read(`in`)
                "bgm" -> bgmUrl = stringAdapter.read(`in`)
                "publishedAt" -> publicOpenTime = longAdapter.read(`in`)
                "next" -> nextEpisode = baseNovelEpisodeAdapter.read(`in`)
                "prev" -> previousEpisode = baseNovelEpisodeAdapter.read(`in`)
                "metadata" -> metadata = stringAdapter.read(`in`)
                "hasPreview" -> hasPreview = booleanAdapter.read(`in`)
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return NovelEpisode(
            id = id,
            badge = badge,
            alias = alias,
            display = display,
            coin = coin,
            point = point,
            properties = properties,
            updatedAt = updateTime,
            rawMemberOpenTime = rawMemberOpenTime,
            rawPublicOpenTime = rawPublicOpenTime,
            bgmUrl = bgmUrl,
            nextEpisode = nextEpisode,
            previousEpisode = previousEpisode,
            metadata = metadata,
            publishTime = publicOpenTime,
            hasPreview = hasPreview
        )
    }

    override fun write(`out`: JsonWriter, value: NovelEpisode?) {
        if (value == null) {
            `out`.nullValue()
            return
        }
        `out`.beginObject()

        `out`.name("id")
        stringAdapter.write(`out`, value.id)

        // badge, bgm, next and prev are written only when set, and read leaves them null when
        // absent, so their nullness survives a round trip.
        val badge = value.badge
        if (badge != null) {
            `out`.name("badge")
            stringAdapter.write(`out`, badge)
        }

        `out`.name("name")
        stringAdapter.write(`out`, value.alias)

        // Nested objects are written through the same adapters that read them, so both directions
        // share one key layout.
        `out`.name("display")
        displayInfoAdapter.write(`out`, value.display)

        `out`.name("coin")
        intAdapter.write(`out`, value.coin)

        `out`.name("point")
        intAdapter.write(`out`, value.point)

        `out`.name("properties")
        propertiesAdapter.write(`out`, value.properties)

        // Keys come out in a different order from read's list, which is harmless because read
        // matches keys by name.
        `out`.name("updatedAt")
        longAdapter.write(`out`, value.updateTime)

        `out`.name("freedAt")
        longAdapter.write(`out`, value.rawMemberOpenTime)

        `out`.name("openedAt")
        longAdapter.write(`out`, value.rawPublicOpenTime)

        val bgmUrl = value.bgmUrl
        if (bgmUrl != null) {
            `out`.name("bgm")
            stringAdapter.write(`out`, bgmUrl)
        }

        val nextEpisode = value.nextEpisode
        if (nextEpisode != null) {
            `out`.name("next")
            baseNovelEpisodeAdapter.write(`out`, nextEpisode)
        }

        val previousEpisode = value.previousEpisode
        if (previousEpisode != null) {
            `out`.name("prev")
            baseNovelEpisodeAdapter.write(`out`, previousEpisode)
        }

        // metadata, publishedAt and hasPreview are always written, so an episode read without them
        // comes back out with an empty string, 0 and false.
        `out`.name("metadata")
        stringAdapter.write(`out`, value.metadata)

        `out`.name("publishedAt")
        longAdapter.write(`out`, value.publishTime)

        `out`.name("hasPreview")
        booleanAdapter.write(`out`, value.hasPreview)

        `out`.endObject()
    }
}
