/*
 * Reads and writes a CoinUsageRestriction as a flat JSON object. Four enum adapters handle the
 * restriction, coin, expiry and content types, and the inherited string, int and long adapters
 * handle the rest. read fills local defaults from whichever keys appear, in any order, and builds
 * the model once the object is closed; write emits all nine keys. The key names match the property
 * names write reads from, so a new field needs the same name in read, write and the constructor
 * call.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import app.coin.CoinExpiryType
import com.lorvarix.api.common.enums.ContentType
import app.coin.CoinRestrictionType
import com.lorvarix.api.common.model.CoinUsageRestriction

/**
 * Adapter cho [CoinUsageRestriction]
 */
class CoinUsageRestrictionGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinUsageRestriction>(gson) {
    /**
     * The enum adapters are constructed directly rather than fetched from gson, so adapters
     * registered on the Gson instance do not change how these four enums are encoded here.
     */
    private val restrictionTypeAdapter = RestrictionTypeGsonTypeAdapter()
    private val contentTypeAdapter = ContentTypeGsonTypeAdapter()
    private val bonusCoinExpiredTypeAdapter = BonusCoinExpiredTypeGsonTypeAdapter()
    private val balanceTypeAdapter = BalanceTypeGsonTypeAdapter()

    /**
     * A JSON null is consumed and gives null. For an object, each key that is absent or null keeps
     * the default set below.
     */
    override fun read(reader: JsonReader): CoinUsageRestriction? {
        var restriction: CoinUsageRestriction? = null

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            var id = ""
            var restrictionType = CoinRestrictionType.NONE
            var coinType = BalanceType.COIN
            var locale = ""
            var expiredType = CoinExpiryType.NONE
            // Absent or null expiredAt and unableDate stay -1, so a supplied 0 remains
            // distinguishable from a missing value.
            var expiredAt = -1L
            var unableDate = -1L
            var lorvarixObjectType = ContentType.COMIC
            var count = 0

            // For example, {"id":"r1","count":3,"extra":{}} gives id r1 and count 3, skips "extra"
            // whole, and leaves every other field at its default.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> id = stringAdapter.read(reader)
                        }
                    }
                    "restrictionType" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> restrictionType = restrictionTypeAdapter.read(reader)
                        }
                    }
                    "coinType" -> {
                        // BalanceTypeGsonTypeAdapter maps unknown strings to COIN, so an
                        // unrecognised coin type and a missing one both end up as COIN.
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> coinType = balanceTypeAdapter.read(reader)
                        }
                    }
                    "locale" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> locale = stringAdapter.read(reader)
                        }
                    }
                    "expiredType" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> expiredType = bonusCoinExpiredTypeAdapter.read(reader)
                        }
                    }
                    "expiredAt" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> expiredAt = longAdapter.read(reader)
                        }
                    }
                    "unableDate" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> unableDate = longAdapter.read(reader)
                        }
                    }
                    "lorvarixObjectType" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> lorvarixObjectType = contentTypeAdapter.read(reader)
                        }
                    }
                    "count" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> count = intAdapter.read(reader)
                        }
                    }
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // Nine positional arguments in constructor order. expiredAt and unableDate are both
            // Long, so the types do not catch their order being swapped.
            restriction = CoinUsageRestriction(id, restrictionType, coinType, locale, expiredType, expiredAt, unableDate, lorvarixObjectType, count)
        }

        return restriction
    }

    /**
     * Every field is written, defaults included, so -1 timestamps and empty strings read back
     * unchanged. A null writer writes nothing, and a null value writes a JSON null.
     */
    override fun write(writer: JsonWriter?, value: CoinUsageRestriction?) {
        writer ?: return
        // The elvis branch runs only for a null value, because let on a non-null value returns
        // Unit, never null.
        value?.let {
            writer.beginObject()

            writer.name("id")
            stringAdapter.write(writer, it.id)

            writer.name("restrictionType")
            restrictionTypeAdapter.write(writer, it.restrictionType)

            writer.name("coinType")
            // Through BalanceTypeGsonTypeAdapter, COIN, BONUS_COIN and POINT become "coin",
            // "bonusCoin" and "point".
            balanceTypeAdapter.write(writer, it.coinType)

            writer.name("locale")
            stringAdapter.write(writer, it.locale)

            writer.name("expiredType")
            bonusCoinExpiredTypeAdapter.write(writer, it.expiredType)

            writer.name("expiredAt")
            longAdapter.write(writer, it.expiredAt)

            writer.name("unableDate")
            longAdapter.write(writer, it.unableDate)

            writer.name("lorvarixObjectType")
            contentTypeAdapter.write(writer, it.lorvarixObjectType)

            writer.name("count")
            intAdapter.write(writer, it.count)

            writer.endObject()
        } ?: writer.nullValue()
    }
}
