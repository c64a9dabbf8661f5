/*
 * Converts CoinExpiryType enum values to and from the JSON string held in each constant's type
 * property. Reading compares the incoming string with the type strings of four specific constants
 * and maps anything else to NONE. Writing emits the constant's own type string.
 */
package com.lorvarix.api.adapter

import app.coin.CoinExpiryType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// A null value is read as CoinExpiryType.NONE
class BonusCoinExpiredTypeGsonTypeAdapter : TypeAdapter<CoinExpiryType>() {

    override fun read(reader: JsonReader): CoinExpiryType {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return CoinExpiryType.NONE
        }

        val type = reader.nextString()

        // A string that matches no constant's type falls to else and becomes NONE instead of
        // throwing.
        return when (type) {
            CoinExpiryType.MONTHLY_MEMBERSHIP.type -> return CoinExpiryType.MONTHLY_MEMBERSHIP
            CoinExpiryType.EXPIRED_AT.type -> return CoinExpiryType.EXPIRED_AT
            CoinExpiryType.NO_EXPIRY.type -> return CoinExpiryType.NO_EXPIRY
            CoinExpiryType.USABLE_DATE.type -> return CoinExpiryType.USABLE_DATE
            else -> return CoinExpiryType.NONE
        }
    }

    /**
     * A null value is written as JSON null, which read() maps to NONE.
     */
    override fun write(writer: JsonWriter?, value: CoinExpiryType?) {
        // A null writer turns the call into a no-op rather than an exception.
        writer ?: return
        if (value == null) {
            writer.nullValue()
            return
        }

        // All five constants are listed. NONE is written with its own type string, which read()
        // maps back to NONE through the else branch.
        when (value) {
            CoinExpiryType.EXPIRED_AT -> writer.value(CoinExpiryType.EXPIRED_AT.type)
            CoinExpiryType.NO_EXPIRY -> writer.value(CoinExpiryType.NO_EXPIRY.type)
            CoinExpiryType.USABLE_DATE -> writer.value(CoinExpiryType.USABLE_DATE.type)
            CoinExpiryType.MONTHLY_MEMBERSHIP -> writer.value(CoinExpiryType.MONTHLY_MEMBERSHIP.type)
            CoinExpiryType.NONE -> writer.value(CoinExpiryType.NONE.type)
        }
    }

}
