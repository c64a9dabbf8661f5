/*
 * Converts Payment objects to and from JSON objects whose keys partly differ from the property
 * names: idUser holds userId, idApproval holds approvalId and receiptData holds purchaseRecord.
 * Numeric ids go through the inherited long adapter and text goes through the string adapter. The
 * state field is delegated to a private PaymentStateGsonTypeAdapter, which maps it to short codes.
 * Reading tolerates keys in any order, skips unknown keys and null values, and builds the Payment
 * only after the object closes.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken.NULL
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PaymentState
import com.lorvarix.api.common.enums.PaymentState.NONE
import com.lorvarix.api.common.model.Payment

class PaymentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Payment?>(gson) {
    /**
     * Created directly rather than fetched from Gson, so read and write can call its readState and
     * writeState helpers, which return and accept the enum as it is.
     */
    private val paymentStateAdapter = PaymentStateGsonTypeAdapter()
    override fun read(reader: JsonReader?): Payment? {
        reader ?: return null
        if (reader.peek() == NULL) {
            reader.nextNull()
            return null
        }
        var id: Long = 0L
        var externalStoreProductId: String = ""
        // state starts as NONE, which is also what readState returns for a missing, null or
        // unrecognized code.
        var state: PaymentState = NONE
        var approvalId: String = ""
        var userId: Long = 0L
        var purchaseRecord: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            val key: String = reader.nextName()
            if (NULL == reader.peek()) {
                reader.nextNull()
                continue
            }
            when (key) {
                "idUser" -> {
                    // The long adapter reads through JsonReader.nextLong, which also accepts a
                    // quoted number, so "idUser":"42" reads as 42L.
                    userId = longAdapter.read(reader)
                }
                "id" -> {
                    id = longAdapter.read(reader)
                }
                "state" -> {
                    state = paymentStateAdapter.readState(reader)
                }
                "externalStoreProductId" -> {
                    externalStoreProductId = stringAdapter.read(reader)
                }
                "idApproval" -> {
                    approvalId = stringAdapter.read(reader)
                }
                "receiptData" -> {
                    purchaseRecord = stringAdapter.read(reader)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Payment(
            id = id,
            externalStoreProductId = externalStoreProductId,
            state = state,
            approvalId = approvalId,
            userId = userId,
            purchaseRecord = purchaseRecord
        )
    }

    override fun write(writer: JsonWriter?, value: Payment?) {
        if (writer != null && value != null) {
            writer.beginObject()
            writer.name("id")
            longAdapter.write(writer, value.id)
            writer.name("externalStoreProductId")
            stringAdapter.write(writer, value.externalStoreProductId)
            writer.name("state")
            // A NONE state is written as JSON null, and reading that null gives NONE again, so the
            // state survives a round trip.
            paymentStateAdapter.writeState(writer, value.state)
            writer.name("idApproval")
            stringAdapter.write(writer, value.approvalId)
            writer.name("idUser")
            longAdapter.write(writer, value.userId)
            writer.name("receiptData")
            stringAdapter.write(writer, value.purchaseRecord)
            writer.endObject()
        }
    }
}
