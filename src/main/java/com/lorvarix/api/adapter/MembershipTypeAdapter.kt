/*
 * Reads and writes Membership as a flat JSON object of sixteen members. Dedicated adapters handle
 * the state, the detail type and the currency, and inherited adapters handle strings, numbers and
 * booleans. read() keeps one local per field, seeded with a default and replaced when its key
 * holds a non-null value. It constructs Membership after endObject(), so member order is free and
 * a repeated key keeps its last value. Two JSON keys differ from the model: "type" carries
 * membershipType, and "stop" carries the stop flag.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.MembershipStateType
import com.lorvarix.api.common.model.Membership
import com.lorvarix.api.common.model.MembershipDetailType

class MembershipTypeAdapter(
    gson: Gson
) : LorvarixTypeAdapter<Any>(gson) {

    /**
     * Built per instance; only the detail-type adapter receives gson, and the other two are
     * created without it.
     */
    private val membershipStateAdapter = MembershipStateTypeGsonTypeAdapter()
    private val membershipDetailTypeAdapter = MembershipTypeTypeAdapter(gson)
    private val currencyAdapter: TypeAdapter<Currency> = CurrencyGsonTypeAdapter()

    /**
     * reader is declared non-null, so a null passed from Java fails at Kotlin's parameter check
     * before anything is read.
     */
    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        } else {
            // Absent or null members keep these defaults: empty strings, zero for counts,
            // timestamps and price, no detail type, EXPIRED status, not stopped and USD.
            // Timestamps default to 0 here, whereas the other adapters use -1.
            var id: String = ""
            var userId: String = ""
            var coinProductId: String = ""
            var externalId: String = ""
            var membershipDetailType: MembershipDetailType? = null
            var status: MembershipStateType = MembershipStateType.EXPIRED
            var isStop: Boolean = false
            var streak: Int = 0
            var startedAt: Long = 0
            var endedAt: Long = 0
            var nextPayment: Long = 0
            var coin: Int = 0
            var bonusCoin: Int = 0
            var price: Float = 0.0F
            var currency: Currency = Currency.USD
            var paymentInfo: String = ""
            reader.beginObject()
            while (reader.hasNext()) {
                // Each branch checks for null itself before reading, with the same effect as one
                // shared check: the null is consumed and the default is kept.
                when (reader.nextName()) {
                    "id" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            id = stringAdapter.read(reader)
                        }
                    }
                    "userId" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            userId = stringAdapter.read(reader)
                        }
                    }
                    "coinProductId" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            coinProductId = stringAdapter.read(reader)
                        }
                    }
                    "externalId" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            externalId = stringAdapter.read(reader)
                        }
                    }
                    "type" -> {
                        // The "type" key fills membershipDetailType, the only local that stays
                        // null when its key is absent.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            membershipDetailType = membershipDetailTypeAdapter.read(reader)
                        }
                    }
                    "status" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            status = membershipStateAdapter.read(reader)
                        }
                    }
                    "stop" -> {
                        // The JSON key is "stop", but the local is isStop.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            isStop = booleanAdapter.read(reader)
                        }
                    }
                    "streak" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            streak = intAdapter.read(reader)
                        }
                    }
                    "startedAt" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            startedAt = longAdapter.read(reader)
                        }
                    }
                    "endedAt" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            endedAt = longAdapter.read(reader)
                        }
                    }
                    "nextPayment" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            nextPayment = longAdapter.read(reader)
                        }
                    }
                    "coin" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            coin = intAdapter.read(reader)
                        }
                    }
                    "bonusCoin" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            bonusCoin = intAdapter.read(reader)
                        }
                    }
                    "price" -> {
                        // price is read as a Float, so 4.99 becomes 4.99F and carries float
                        // precision only.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            price = floatAdapter.read(reader)
                        }
                    }
                    "currency" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            currency = currencyAdapter.read(reader)
                        }
                    }
                    "paymentInfo" -> {
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull()
                        } else {
                            paymentInfo = stringAdapter.read(reader)
                        }
                    }
                    else -> {
                        // Unknown keys are skipped whole, nested values included; e.g.
                        // {"status":null,"extra":[1,2]} leaves status EXPIRED and ignores extra.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The arguments are positional and must follow Membership's constructor order.
            // Swapping two of the same type, such as coin and bonusCoin, would still compile but
            // put each value in the wrong field.
            return Membership(
                id,
                userId,
                coinProductId,
                externalId,
                membershipDetailType,
                status,
                isStop,
                streak,
                startedAt,
                endedAt,
                nextPayment,
                coin,
                bonusCoin,
                price,
                currency,
                paymentInfo
            )
        }
    }
    /**
     * A null value writes a JSON null.
     */
    override fun write(out: JsonWriter, o: Any?) {
        // Any non-null value that is not a Membership throws ClassCastException here.
        val value = o as Membership?
        if (value != null) {
            out.beginObject()
            out.name("id")
            stringAdapter.write(out, value.id)
            out.name("userId")
            stringAdapter.write(out, value.userId)
            out.name("coinProductId")
            stringAdapter.write(out, value.coinProductId)
            out.name("externalId")
            stringAdapter.write(out, value.externalId)
            // membershipType goes out under "type", the key that read() maps back to the detail
            // type.
            out.name("type")
            membershipDetailTypeAdapter.write(out, value.membershipType)
            out.name("status")
            membershipStateAdapter.write(out, value.status)
            // The stop flag goes out under "stop", which read() stores in isStop.
            out.name("stop")
            booleanAdapter.write(out, value.stop)
            out.name("streak")
            intAdapter.write(out, value.streak)
            out.name("startedAt")
            longAdapter.write(out, value.startedAt)
            out.name("endedAt")
            longAdapter.write(out, value.endedAt)
            out.name("nextPayment")
            longAdapter.write(out, value.nextPayment)
            out.name("coin")
            intAdapter.write(out, value.coin)
            out.name("bonusCoin")
            intAdapter.write(out, value.bonusCoin)
            out.name("price")
            floatAdapter.write(out, value.price)
            out.name("currency")
            currencyAdapter.write(out, value.currency)
            out.name("paymentInfo")
            stringAdapter.write(out, value.paymentInfo)
            out.endObject()
        } else {
            out.nullValue()
        }
    }

}
