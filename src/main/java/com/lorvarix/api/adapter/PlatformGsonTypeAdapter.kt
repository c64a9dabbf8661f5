/*
 * Maps the Platform enum to and from lowercase JSON strings, such as "mweb" for MOBILE_WEB.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Platform

class PlatformGsonTypeAdapter : TypeAdapter<Platform>() {
    override fun write(writer: JsonWriter, value: Platform?) {
        when (value) {
            Platform.ANDROID -> writer.value("android")
            Platform.APP_WEB -> writer.value("appweb")
            Platform.IOS -> writer.value("ios")
            Platform.MOBILE_WEB -> writer.value("mweb")
            Platform.WEB -> writer.value("web")
            else -> writer.nullValue()
        }
    }

    override fun read(reader: JsonReader): Platform {
        if (NULL == reader.peek()) {
            reader.nextNull()
            // Reading never returns null: JSON null and unknown strings both become ANDROID, so a
            // null written above comes back as ANDROID.
            return Platform.ANDROID
        }

        return when (reader.nextString()) {
            "android" -> Platform.ANDROID
            "appweb" -> Platform.APP_WEB
            "ios" -> Platform.IOS
            "mweb" -> Platform.MOBILE_WEB
            "web" -> Platform.WEB
            else -> Platform.ANDROID
        }
    }
}
