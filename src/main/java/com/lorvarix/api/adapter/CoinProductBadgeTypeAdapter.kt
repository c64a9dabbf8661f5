/*
 * Reads and writes a CoinProductBadge as a JSON object with url, backgroundColor, width, height
 * and seq, passing each value to the string and int adapters from the base class. Reading accepts
 * the keys in any order, skips unknown ones and builds the badge after the closing brace. Writing
 * emits the fields in constructor order, and the reader does not depend on that order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.CoinProductBadge

/**
 * Coin product badge type adapter.
 */
class CoinProductBadgeTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinProductBadge>(gson) {
    override fun read(reader: JsonReader): CoinProductBadge? {
        var coinProductBadge: CoinProductBadge? = null
        // A JSON null for the badge itself is consumed, and the method returns null.
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
        } else {
            reader.beginObject()

            var url = ""
            var backgroundColor = ""
            // Width, height and seq stay -1, and the strings stay empty, when their key is missing
            // or null. For example, {"url":"x","width":null} gives url x and width -1.
            var width = -1
            var height = -1
            var seq = -1

            while (reader.hasNext()) {
                val key = reader.nextName()
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                } else {
                    when (key) {
                        "url" -> url = stringAdapter.read(reader)
                        "backgroundColor" -> backgroundColor = stringAdapter.read(reader)
                        "width" -> width = intAdapter.read(reader)
                        "height" -> height = intAdapter.read(reader)
                        "seq" -> seq = intAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            // endObject must follow the loop so that the reader is left just after this object for
            // the caller.
            reader.endObject()
            coinProductBadge = CoinProductBadge(
                url = url,
                width = width,
                height = height,
                backgroundColor = backgroundColor,
                seq = seq
            )
        }
        return coinProductBadge
    }

    override fun write(out: JsonWriter, value: CoinProductBadge?) {
        val coinProductBadge = value
        // A null badge writes nothing.
        coinProductBadge?.run {
            out.beginObject()

            out.name("url")
            stringAdapter.write(out, url)

            out.name("width")
            intAdapter.write(out, width)

            out.name("height")
            intAdapter.write(out, height)

            out.name("backgroundColor")
            stringAdapter.write(out, backgroundColor)

            out.name("seq")
            intAdapter.write(out, seq)

            out.endObject()
        }
    }
}
