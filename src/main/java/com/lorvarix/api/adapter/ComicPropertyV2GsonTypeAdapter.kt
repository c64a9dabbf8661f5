/*
 * Maps ComicPropertyV2 to and from a JSON object made of a list of days, eight boolean flags, two
 * integer counts and a list of tags. Reading fills local defaults, overwrites them per key in any
 * order, ignores explicit nulls and unknown keys, and builds the model at the end. Three JSON keys
 * are renamed on the way in and mapped back by write, so a round trip keeps each value under the
 * same key.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ComicPropertyV2

class ComicPropertyV2GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ComicPropertyV2>(gson) {
    override fun read(reader: JsonReader?): ComicPropertyV2? {
        if (reader == null) {
            return null
        }

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()

            return null
        }

        // Missing keys give false for each flag, an empty list for days and tags, and 0 for coin
        // and point, unlike the -1 defaults the other adapters use for numbers.
        var isCrossView = false
        var days: List<String> = emptyList()
        var notForSale = false
        var isPrint = false
        var isVeiled = false
        var hasBgm = false
        var hasSide = false
        var expired = false
        var coin = 0
        var point = 0
        // tags starts out as the same empty list object as days. Each later assignment replaces
        // only its own variable, so reading one key never changes the other.
        var tags: List<String> = days

        reader.beginObject()

        while (reader.hasNext()) {
            val name = reader.nextName()

            // A null for any key is consumed and ignored. For example, "coin": null leaves coin at
            // 0.
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()

                continue
            }

            when (name) {
                "days" -> days = stringListAdapter.read(reader)
                "isCrossView" -> isCrossView = booleanAdapter.read(reader)
                "hasSide" -> hasSide = booleanAdapter.read(reader)
                "isPrint" -> isPrint = booleanAdapter.read(reader)
                "hasBgm" -> hasBgm = booleanAdapter.read(reader)
                "expired" -> expired = booleanAdapter.read(reader)
                "notForSale" -> notForSale = booleanAdapter.read(reader)
                "isVeiled" -> isVeiled = booleanAdapter.read(reader)
                "coin" -> coin = intAdapter.read(reader)
                "point" -> point = intAdapter.read(reader)
                "tags" -> tags = stringListAdapter.read(reader)
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        // The JSON keys "expired", "notForSale" and "isVeiled" fill isExpired, isNotForSale and
        // isValid. write reads the same three properties back under the same keys.
        return ComicPropertyV2(
            days = days,
            isCrossView = isCrossView,
            hasBgm = hasBgm,
            hasSide = hasSide,
            isExpired = expired,
            isNotForSale = notForSale,
            isPrint = isPrint,
            isValid = isVeiled,
            coin = coin,
            point = point,
            tags = tags,
        )
    }

    override fun write(writer: JsonWriter?, value: ComicPropertyV2?) {
        // A null value writes nothing, so the enclosing Comic adapter writes a JSON null for
        // "properties" itself. Every key is written even when its list is empty or its flag is
        // false.
        if (writer != null && value != null) {
            writer.beginObject()

            writer.name("days")
            stringListAdapter.write(writer, value.days)

            writer.name("isCrossView")
            booleanAdapter.write(writer, value.isCrossView)

            writer.name("hasSide")
            booleanAdapter.write(writer, value.hasSide)

            writer.name("isPrint")
            booleanAdapter.write(writer, value.isPrint)

            writer.name("hasBgm")
            booleanAdapter.write(writer, value.hasBgm)

            writer.name("expired")
            booleanAdapter.write(writer, value.isExpired)

            writer.name("notForSale")
            booleanAdapter.write(writer, value.isNotForSale)

            writer.name("isVeiled")
            booleanAdapter.write(writer, value.isValid)

            writer.name("coin")
            intAdapter.write(writer, value.coin)

            writer.name("point")
            intAdapter.write(writer, value.point)

            writer.name("tags")
            stringListAdapter.write(writer, value.tags)

            writer.endObject()
        }
    }
}
