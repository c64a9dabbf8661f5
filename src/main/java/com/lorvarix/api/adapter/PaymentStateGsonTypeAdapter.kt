/*
 * Translates PaymentState to and from the short codes "C" and "VF", with NONE standing for
 * everything else. The public readState and writeState helpers do the work, and the TypeAdapter
 * overrides only forward to them. The class therefore works both when registered with Gson and
 * when called directly by PaymentGsonTypeAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PaymentState
import com.lorvarix.api.common.enums.PaymentState.COMPLETED
import com.lorvarix.api.common.enums.PaymentState.NONE
import com.lorvarix.api.common.enums.PaymentState.VERIFY_FAILED

class PaymentStateGsonTypeAdapter : TypeAdapter<PaymentState?>() {
    /**
     * Never returns null: a null reader, a JSON null or any code other than "C" and "VF", for
     * example "P", yields NONE.
     */
    fun readState(reader: JsonReader?): PaymentState {
        reader ?: return NONE
        if (reader.peek() == NULL) {
            reader.nextNull()
            return NONE
        }
        return when (reader.nextString()) {
            "C" -> COMPLETED
            "VF" -> VERIFY_FAILED
            else -> NONE
        }
    }

    fun writeState(writer: JsonWriter?, state: PaymentState?) {
        when (state) {
            VERIFY_FAILED -> writer?.value("VF")
            COMPLETED -> writer?.value("C")
            else -> writer?.nullValue()
        }
    }

    override fun read(reader: JsonReader?): PaymentState {
        return readState(reader)
    }

    override fun write(writer: JsonWriter?, value: PaymentState?) {
        writeState(writer, value)
    }
}
