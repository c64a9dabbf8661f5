/*
 * Converts ServiceState to and from a lowercase wire string, where NORMAL is spelled "normalcy".
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.ServiceState

class ServiceStateGsonTypeAdapter : TypeAdapter<ServiceState>() {

    override fun read(input: JsonReader): ServiceState {
        // Both a JSON null and an unrecognised string decode to NORMAL, so read never returns
        // null.
        if (JsonToken.NULL == input.peek()) {
            input.nextNull()
            return ServiceState.NORMAL
        }

        return when (input.nextString()) {
            "normalcy" -> ServiceState.NORMAL
            "inspect" -> ServiceState.INSPECT
            "error" -> ServiceState.ERROR
            else -> ServiceState.NORMAL
        }
    }

    override fun write(writer: JsonWriter, value: ServiceState) {
        // Each constant is written as the same string that read() maps back to it, so a written
        // value reads back unchanged.
        when (value) {
            ServiceState.NORMAL -> writer.value("normalcy")
            ServiceState.INSPECT -> writer.value("inspect")
            ServiceState.ERROR -> writer.value("error")
        }
    }
}
