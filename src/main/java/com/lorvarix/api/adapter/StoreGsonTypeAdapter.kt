/*
 * Converts the Store enum to and from short wire strings whose spelling often differs from the
 * constant names; for example "tstore" is ONE_STORE and "plus" is LORVARIX. Unknown input and JSON
 * null both decode to GOOGLE_PLAY.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Store

class StoreGsonTypeAdapter : TypeAdapter<Store>() {

    override fun read(reader: JsonReader): Store {
        // JSON null falls back to GOOGLE_PLAY, the same constant the else branch below uses, so
        // read never returns null.
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return Store.GOOGLE_PLAY
        }

        // Every string accepted here is also produced by one branch of write(), so each listed
        // constant reads back as itself.
        return when (reader.nextString()) {
            "base" -> Store.BASE
            "play" -> Store.GOOGLE_PLAY
            "naver" -> Store.NAVER
            "tstore" -> Store.ONE_STORE
            "plus" -> Store.LORVARIX
            "amazon" -> Store.AMAZON
            "web" -> Store.WEB
            "mweb" -> Store.MOBILE_WEB
            "appweb" -> Store.APP_WEB
            "apple" -> Store.APPLE
            else -> Store.GOOGLE_PLAY
        }
    }

    override fun write(writer: JsonWriter, value: Store?) {
        // A null value, like any constant not listed, is written as JSON null, which read() then
        // decodes as GOOGLE_PLAY.
        when (value) {
            Store.GOOGLE_PLAY -> writer.value("play")
            Store.BASE -> writer.value("base")
            Store.LORVARIX -> writer.value("plus")
            Store.APPLE -> writer.value("apple")
            Store.AMAZON -> writer.value("amazon")
            Store.NAVER -> writer.value("naver")
            Store.ONE_STORE -> writer.value("tstore")
            Store.WEB -> writer.value("web")
            Store.MOBILE_WEB -> writer.value("mweb")
            Store.APP_WEB -> writer.value("appweb")
            else -> {
                writer.nullValue()
            }
        }
    }
}
