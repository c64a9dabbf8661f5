/*
 * Converts Currency to and from the ISO code strings "KRW", "USD" and "JPY" for Gson.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Currency

class CurrencyGsonTypeAdapter : TypeAdapter<Currency>() {
    override fun read(reader: JsonReader): Currency {
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return Currency.USD
        }
        // A JSON null reads as USD, but an unlisted or differently cased code, such as "EUR" or
        // "usd", reads as KRW.
        return when (reader.nextString()) {
            "KRW" -> Currency.KRW
            "USD" -> Currency.USD
            "JPY" -> Currency.JPY
            else -> Currency.KRW
        }
    }

    override fun write(writer: JsonWriter, currency: Currency) {
        when (currency) {
            Currency.KRW -> writer.value("KRW")
            Currency.USD -> writer.value("USD")
            Currency.JPY -> writer.value("JPY")
        }
    }
}
