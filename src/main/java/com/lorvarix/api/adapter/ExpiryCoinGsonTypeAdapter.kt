/*
 * Reads and writes ExpiryCoin as a flat JSON object, field by field. Enum values and the nested
 * restriction go through dedicated adapters, and primitives go through adapters inherited from
 * LorvarixTypeAdapter. read() starts every field at a default and overwrites it for each
 * recognised key. It builds the coin only after the object closes, so key order does not matter
 * and a repeated key keeps its last value. write() emits all twelve fields in a fixed order,
 * mirroring read().
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.CoinUsageRestriction
import com.lorvarix.api.common.model.ExpiryCoin

class ExpiryCoinGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ExpiryCoin>(gson) {

    /**
     * These four converters are constructed directly rather than looked up from gson, so each
     * ExpiryCoin adapter carries its own instances.
     */
    private val coinUsageRestrictionAdapter: TypeAdapter<CoinUsageRestriction> = CoinUsageRestrictionGsonTypeAdapter(gson)
    private val balanceTypeAdapter: TypeAdapter<BalanceType> = BalanceTypeGsonTypeAdapter()
    private val storeAdapter: TypeAdapter<Store> = StoreGsonTypeAdapter()
    private val platformAdapter: TypeAdapter<Platform> = PlatformGsonTypeAdapter()

    override fun read(reader: JsonReader): ExpiryCoin? {
        // The null token is consumed before returning, leaving the reader positioned after it for
        // the enclosing parse.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        // An absent or null key leaves these defaults: empty strings, zero amounts, -1 for the
        // three timestamps, BONUS_COIN, BASE, ANDROID and no restriction. For example,
        // {"id":"c1","amount":5,"expiredAt":null} gives id c1, amount 5, orgAmount 0 and expiredAt
        // -1.
        var id = ""
        var coinType = BalanceType.BONUS_COIN
        var amount = 0
        var orgAmount = 0
        var expiredAt = -1L
        var store = Store.BASE
        var locale = ""
        var platform = Platform.ANDROID
        var usageRestrictionId = ""
        var createdAt = -1L
        var updatedAt = -1L
        var coinUsageRestriction: CoinUsageRestriction? = null

        while (reader.hasNext()) {
            val name = reader.nextName()

            // Null members are consumed here, so the typed adapters below never see a null token
            // and the defaults survive.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "id" -> id = stringAdapter.read(reader)
                "coinType" -> coinType = balanceTypeAdapter.read(reader)
                "amount" -> amount = intAdapter.read(reader)
                "orgAmount" -> orgAmount = intAdapter.read(reader)
                "expiredAt" -> expiredAt = longAdapter.read(reader)
                "store" -> store = storeAdapter.read(reader)
                "locale" -> locale = stringAdapter.read(reader)
                "platform" -> platform = platformAdapter.read(reader)
                "usageRestrictionId" -> usageRestrictionId = stringAdapter.read(reader)
                "createdAt" -> createdAt = longAdapter.read(reader)
                "updatedAt" -> updatedAt = longAdapter.read(reader)
                "usageRestriction" -> coinUsageRestriction = coinUsageRestrictionAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return ExpiryCoin(id, coinType, amount, orgAmount, expiredAt, store, locale, platform, usageRestrictionId,
            createdAt, updatedAt, coinUsageRestriction)
    }

    /**
     * A null value writes a JSON null. Otherwise every field is written, defaults
     * included, under the same keys read() recognises.
     */
    override fun write(out: JsonWriter?, value: ExpiryCoin?) {
        // A null writer returns at once, without output.
        if (out == null) return
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()
        // name() returns the same writer, so let only pairs each key with its value write.
        out.name("id").let { stringAdapter.write(out, value.id) }
        out.name("coinType").let { balanceTypeAdapter.write(out, value.coinType) }
        out.name("amount").let { intAdapter.write(out, value.amount) }
        out.name("orgAmount").let { intAdapter.write(out, value.orgAmount) }
        out.name("expiredAt").let { longAdapter.write(out, value.expiredAt) }
        out.name("store").let { storeAdapter.write(out, value.store) }
        out.name("locale").let { stringAdapter.write(out, value.locale) }
        out.name("platform").let { platformAdapter.write(out, value.platform) }
        out.name("usageRestrictionId").let { stringAdapter.write(out, value.usageRestrictionId) }
        out.name("createdAt").let { longAdapter.write(out, value.createdAt) }
        out.name("updatedAt").let { longAdapter.write(out, value.updatedAt) }
        out.name("usageRestriction").let { coinUsageRestrictionAdapter.write(out, value.coinUsageRestriction) }
        out.endObject()

    }

}
