/*
 * Converts a BalanceType to and from the JSON strings "coin", "bonusCoin" and "point". Reading
 * never fails on an unknown value, because a JSON null or any unrecognised string falls back to
 * COIN.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType

/**
 * Adapter cho [BalanceType]
 */
class BalanceTypeGsonTypeAdapter : TypeAdapter<BalanceType>() {
    override fun read(reader: JsonReader): BalanceType {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return BalanceType.COIN
        }

        // Matching is exact and case-sensitive, so for example "Coin" or "bonus_coin" also become
        // COIN.
        return when (reader.nextString()) {
            "point" -> BalanceType.POINT
            "bonusCoin" -> BalanceType.BONUS_COIN
            "coin" -> BalanceType.COIN
            else -> BalanceType.COIN
        }
    }

    override fun write(out: JsonWriter, value: BalanceType) {
        when (value) {
            BalanceType.COIN -> out.value("coin")
            BalanceType.BONUS_COIN -> out.value("bonusCoin")
            BalanceType.POINT -> out.value("point")
        }
    }
}
