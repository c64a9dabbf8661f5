/*
 * Converts UpdateBehavior to and from a lowercase wire string, where NONE is spelled "latest" and
 * any unknown or null input also becomes NONE.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.UpdateBehavior

class UpdateBehaviorGsonTypeAdapter : TypeAdapter<UpdateBehavior>() {

    override fun read(input: JsonReader): UpdateBehavior {
        if (JsonToken.NULL == input.peek()) {
            input.nextNull()
            return UpdateBehavior.NONE
        }

        // "latest" and the else branch both give NONE, so read never returns null and never fails
        // on an unfamiliar string.
        return when (input.nextString()) {
            "force" -> UpdateBehavior.FORCE
            "recommend" -> UpdateBehavior.RECOMMEND
            "inform" -> UpdateBehavior.INFORM
            "latest" -> UpdateBehavior.NONE
            else -> UpdateBehavior.NONE
        }
    }

    override fun write(writer: JsonWriter, value: UpdateBehavior) {
        when (value) {
            UpdateBehavior.FORCE -> writer.value("force")
            UpdateBehavior.RECOMMEND -> writer.value("recommend")
            UpdateBehavior.INFORM -> writer.value("inform")
            // NONE is written as "latest", the string read() maps back to NONE.
            UpdateBehavior.NONE -> writer.value("latest")
        }
    }
}
