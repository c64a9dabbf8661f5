/*
 * Reads and writes a novel episode as a flat JSON object. The nested "display" and "properties"
 * objects go to their own adapters, and the scalar fields go to the string, int and long adapters
 * inherited from LorvarixTypeAdapter. read collects each key into a local variable with a default
 * and builds the BaseNovelEpisode only after the object is closed, so key order in the JSON does
 * not matter. write emits the same key names that read accepts. The class is open and its nested
 * adapters are protected, so subclasses can reuse them.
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
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode

/**
 * Adapter cho [BaseNovelEpisode]
 */
open class BaseNovelEpisodeGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BaseNovelEpisode>(gson) {
    protected val displayAdapter: TypeAdapter<NovelDisplayInfo> = NovelDisplayInfoGsonTypeAdapter(gson)
    protected val propertiesAdapter: TypeAdapter<Properties> = EpisodePropertyGsonTypeAdapter(gson)

    /**
     * Returns null for a JSON null. For an object, each field keeps the default set below unless
     * its key is present with a non-null value, so an absent key and a null key give the same
     * result.
     */
    override fun read(reader: JsonReader): BaseNovelEpisode? {
        var episodeObject: BaseNovelEpisode? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // Defaults are an empty id and name, a null badge, and zero coin, point and
            // timestamps. Properties start with both flags false and LEFT_TO_RIGHT direction, and
            // the display is GENERAL with its other arguments null or empty strings.
            var id = ""
            var badge: String? = null
            var name = ""
            var coin: Int = 0
            var point: Int = 0
            var loadMode = Properties(false, false, ContentDirection.LEFT_TO_RIGHT)
            var updatedAt: Long = 0
            var freedAt: Long = 0
            var openedAt: Long = 0
            var display = NovelDisplayInfo(EpisodeType.GENERAL, null, "", "", null, null)

            // Keys not listed go to skipValue, which also skips a nested object or array whole, so
            // extra fields do not break parsing.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> {
                        // Each key peeks first, so a JSON null is consumed with nextNull and the
                        // variable keeps its default instead of being assigned from the delegate
                        // adapter.
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> id = stringAdapter.read(reader)
                        }
                    }

                    "badge" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> badge = stringAdapter.read(reader)
                        }
                    }

                    "name" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> name = stringAdapter.read(reader)
                        }
                    }

                    "display" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> display = displayAdapter.read(reader)
                        }
                    }

                    "coin" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> coin = intAdapter.read(reader)
                        }
                    }

                    "point" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> point = intAdapter.read(reader)
                        }
                    }

                    "properties" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> loadMode = propertiesAdapter.read(reader)
                        }
                    }

                    "updatedAt" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> updatedAt = longAdapter.read(reader)
                        }
                    }

                    "freedAt" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> freedAt = longAdapter.read(reader)
                        }
                    }

                    "openedAt" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> openedAt = longAdapter.read(reader)
                        }
                    }

                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // The arguments are positional: "properties" supplies the seventh argument, and the
            // three Long timestamps follow in the order updatedAt, freedAt, openedAt.
            episodeObject = BaseNovelEpisode(id, badge, name, display, coin, point, loadMode, updatedAt, freedAt, openedAt)
        }

        return episodeObject
    }

    override fun write(out: JsonWriter, value: BaseNovelEpisode?) {
        value ?: run {
            out.nullValue()
            return
        }

        out.beginObject()

        out.name("id")
        this.stringAdapter.write(out, value.id)

        // badge is the only key left out when null. On read, the missing key leaves badge null, so
        // a null badge comes back unchanged.
        value.badge?.let {
            out.name("badge")
            this.stringAdapter.write(out, it)
        }
        // Several keys come from differently named properties: "name" from alias, and the
        // timestamps below from updateTime, rawMemberOpenTime and rawPublicOpenTime.
        out.name("name")
        this.stringAdapter.write(out, value.alias)

        out.name("display")
        displayAdapter.write(out, value.display)

        out.name("coin")
        this.intAdapter.write(out, value.coin)

        out.name("point")
        this.intAdapter.write(out, value.point)

        out.name("properties")
        this.propertiesAdapter.write(out, value.properties)

        out.name("updatedAt")
        this.longAdapter.write(out, value.updateTime)

        out.name("freedAt")
        this.longAdapter.write(out, value.rawMemberOpenTime)

        out.name("openedAt")
        this.longAdapter.write(out, value.rawPublicOpenTime)

        out.endObject()
    }
}
