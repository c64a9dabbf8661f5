/*
 * Streams an episode JSON object into a BaseEpisode and back, handing the nested display and
 * properties objects to their own adapters. read and write are final, so subclasses can reuse the
 * protected displayAdapter and propertiesAdapter but cannot change this mapping. Absent or null
 * keys keep the defaults set before the loop, and unknown keys are skipped.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.EpisodeType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.Properties

open class BaseEpisodeGsonTypeAdapter(gson: Gson): LorvarixTypeAdapter<BaseEpisode<*>>(gson) {

    protected val displayAdapter = DisplayInfoGsonTypeAdapter(gson)
    protected val propertiesAdapter = EpisodePropertyGsonTypeAdapter(gson)


    final override fun read(reader: JsonReader): BaseEpisode<*>? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()

            return null
        }

        reader.beginObject()

        var id: String = ""
        var badge: String? = null
        var name = ""
        // This is the display used when the key is missing or null: GENERAL type, null, and two
        // empty strings.
        var display: DisplayInfo = DisplayInfo(EpisodeType.GENERAL, null, "", "")
        var coin = 0
        var point = 0
        var properties = Properties(false, false, ContentDirection.LEFT_TO_RIGHT)
        var updatedAt: Long = 0
        var freedAt: Long = 0
        var openedAt: Long = 0

        while (reader.hasNext()) {
            val key = reader.nextName()
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()

                continue
            }

            // display and properties are asserted non-null with !!. A JSON null never reaches them
            // because it is skipped above, so a NullPointerException here can only come from a
            // nested adapter returning null for a non-null value.
            when (key) {
                "id" -> id = stringAdapter.read(reader)
                "badge" -> badge = stringAdapter.read(reader)
                "name" -> name = stringAdapter.read(reader)
                "display" -> display = displayAdapter.read(reader)!!
                "coin" -> coin = intAdapter.read(reader)
                "point" -> point = intAdapter.read(reader)
                "properties" -> properties = propertiesAdapter.read(reader)!!
                "updatedAt" -> updatedAt = longAdapter.read(reader)
                "freedAt" -> freedAt = longAdapter.read(reader)
                "openedAt" -> openedAt = longAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()


        // This adapter always passes null as the last constructor argument.
        return BaseEpisode(
            id,
            badge,
            name,
            display,
            coin,
            point,
            properties,
            updatedAt,
            freedAt,
            openedAt,
            null
        )
    }

    final override fun write(out: JsonWriter, value: BaseEpisode<*>?) {
        if (value == null) {
            out.nullValue()

            return
        }

        out.beginObject()

        out.name("id")
        stringAdapter.write(out, value.id)

        // badge is written only when it is non-null, and an absent key reads back as null.
        value.badge?.let {
            out.name("badge")
            stringAdapter.write(out, it)
        }

        out.name("name")
        // Property names differ from the JSON keys: alias goes to name, updateTime to updatedAt,
        // and rawMemberOpenTime and rawPublicOpenTime to freedAt and openedAt, matching the keys
        // read above.
        stringAdapter.write(out, value.alias)
        out.name("display")
        displayAdapter.write(out, value.display)
        out.name("coin")
        intAdapter.write(out, value.coin)
        out.name("point")
        intAdapter.write(out, value.point)
        out.name("properties")
        propertiesAdapter.write(out, value.properties)
        out.name("updatedAt")
        longAdapter.write(out, value.updateTime)
        out.name("freedAt")
        longAdapter.write(out, value.rawMemberOpenTime)
        out.name("openedAt")
        longAdapter.write(out, value.rawPublicOpenTime)

        out.endObject()
    }
}
