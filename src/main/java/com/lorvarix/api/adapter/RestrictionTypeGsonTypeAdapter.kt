/*
 * Maps CoinRestrictionType to and from a JSON string taken from each constant's type property,
 * with NONE as the fallback in both directions.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.coin.CoinRestrictionType

class RestrictionTypeGsonTypeAdapter : TypeAdapter<CoinRestrictionType>() {

    override fun write(writer: JsonWriter?, value: CoinRestrictionType?) {
        if (writer == null || value == null) return

        // Any constant other than the three listed, NONE included, is written as NONE's type
        // string.
        when (value) {
            CoinRestrictionType.CERTAIN_CONTENT -> writer.value(CoinRestrictionType.CERTAIN_CONTENT.type)
            CoinRestrictionType.MONTHLY_MEMBERSHIP -> writer.value(CoinRestrictionType.MONTHLY_MEMBERSHIP.type)
            CoinRestrictionType.COMIC -> writer.value(CoinRestrictionType.COMIC.type)
            else -> writer.value(CoinRestrictionType.NONE.type)
        }
    }

    override fun read(reader: JsonReader): CoinRestrictionType {
        // A JSON null and any string not matching one of the three type values both decode to
        // NONE, so read never returns null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return CoinRestrictionType.NONE
        }

        return when (reader.nextString()) {
            CoinRestrictionType.CERTAIN_CONTENT.type -> CoinRestrictionType.CERTAIN_CONTENT
            CoinRestrictionType.MONTHLY_MEMBERSHIP.type -> CoinRestrictionType.MONTHLY_MEMBERSHIP
            CoinRestrictionType.COMIC.type -> CoinRestrictionType.COMIC
            else -> CoinRestrictionType.NONE
        }
    }


}
