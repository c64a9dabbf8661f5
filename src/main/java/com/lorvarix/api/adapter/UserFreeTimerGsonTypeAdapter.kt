/*
 * Converts a JSON object into a UserFreeTimer and back, using the keys "episodeId",
 * "remainingExpire", "expiredAt", "baseTime" and "type". Reading starts every field at a sentinel:
 * -1 for numbers, an empty string for the episode and NONE for the type. Absent and null keys keep
 * those sentinels. After the object closes, read also works out one more value from the clock and
 * remainingExpire and passes it to the constructor; write does not output that value.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.UserFreeTimer

/**
*
* userFreeTimer type adapter
*
*/
class UserFreeTimerGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<UserFreeTimer>(gson) {
    /**
     * An unknown "type" string reads as CLOSE through this adapter, while a missing or null key
     * never reaches it and leaves NONE.
     */
    private val userFreeTypeAdapter = UserFreeTypeGsonTypeAdapter()

    override fun read(reader: JsonReader): UserFreeTimer? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        var type = UserFreeTimerType.NONE
        // -1 marks a number the JSON did not supply.
        var remainingExpire: Long = -1
        var expiredAt: Long = -1
        var baseTime: Long = -1
        var episodeId = String()

        while (reader.hasNext()) {
            val name: String? = reader.nextName()

            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                continue
            }

            when (name) {
                "episodeId"                 -> episodeId = stringAdapter.read(reader)
                "remainingExpire"           -> remainingExpire = longAdapter.read(reader)
                "expiredAt"                 -> expiredAt = longAdapter.read(reader)
                "baseTime"                  -> baseTime = longAdapter.read(reader)
                "type"                      -> type = userFreeTypeAdapter.read(reader)
                else                        -> reader.skipValue()
            }
        }

        reader.endObject()

        // The last argument is -1 when expiredAt is -1, and otherwise the current time plus
        // remainingExpire. For example, a clock of 1,000,000 and remainingExpire of 60,000 give
        // 1,060,000. If expiredAt is present and remainingExpire is missing, the sum adds -1. The
        // value depends on when parsing runs.
        return UserFreeTimer(episodeId, remainingExpire, expiredAt,
                             baseTime, type, (if (expiredAt == -1L) expiredAt else (System.currentTimeMillis() + remainingExpire)))
    }

    /**
     * Writes the five stored keys, or null for a null timer; the clock-based value is not written,
     * so it is recomputed on the next read.
     */
    override fun write(writer: JsonWriter, value: UserFreeTimer?) {
        if (value != null) {
            writer.beginObject()

            writer.name("episodeId")
            stringAdapter.write(writer, value.episodeId)

            writer.name("remainingExpire")
            longAdapter.write(writer, value.remainingExpire)

            writer.name("expiredAt")
            longAdapter.write(writer, value.expiredAt)

            writer.name("baseTime")
            longAdapter.write(writer, value.baseTime)

            writer.name("type")
            userFreeTypeAdapter.write(writer, value.type)

            writer.endObject()
        } else {
            writer.nullValue()
        }
    }
}
