/*
 * Converts a CoinItem to and from a JSON object with the keys amount, usageRestrictionId and
 * usageRestriction, using the long and string adapters from the base class. Reading accepts the
 * keys in any order and builds the item only after the object closes. Writing emits the three keys
 * in a fixed order.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.CoinItem

/**
 * Coin item type adapter
 */
class CoinItemTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinItem>(gson) {

    override fun read(reader: JsonReader): CoinItem? {
        var coinIt: CoinItem? = null
        // A JSON null in place of the whole object is consumed, and the method returns null
        // instead of an item.
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // These defaults remain when a key is absent or null, so an amount of -1 means the
            // JSON gave none.
            var amount: Long = -1L
            var usageRestrictionId = ""
            var usageRestriction = ""

            while (reader.hasNext()) {
                val key = reader.nextName()
                // A null value has to be consumed here so the reader can move to the next key, and
                // the field keeps its default.
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                } else {
                    // Unknown keys are skipped whole, including any nested values.
                    when (key) {
                        "amount" -> amount = longAdapter.read(reader)
                        "usageRestrictionId" -> usageRestrictionId = stringAdapter.read(reader)
                        "usageRestriction" -> usageRestriction = stringAdapter.read(reader) ?: ""

                        else -> reader.skipValue()
                    }
                }
            }

            reader.endObject()
            coinIt = CoinItem(amount = amount, usageRestrictionId = usageRestrictionId, usageRestriction = usageRestriction)
        }
        return coinIt
    }

    override fun write(out: JsonWriter, value: CoinItem?) {
        val result = value

        // A null item writes nothing at all.
        result?.run {
            out.beginObject()

            out.name("amount")
            longAdapter.write(out, amount)

            out.name("usageRestrictionId")
            stringAdapter.write(out, usageRestrictionId)

            out.name("usageRestriction")
            stringAdapter.write(out, usageRestriction)

            out.endObject()
        }
    }
}
