/*
 * Converts SoltaBex to and from a JSON object of thirteen scalar fields plus a nested content
 * object. read seeds every field with a default and overwrites it from the matching adapter when
 * its name appears with a non-null value. It then passes all fourteen values to the constructor
 * after endObject. The nested object goes through contentAdapter and the status string through
 * stateAdapter. write emits the fields in constructor order and hands the content to the same
 * contentAdapter, so one SoltaBexContentTypeAdapter handles both directions.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.obnerex.SoltaBex
import com.lorvarix.api.common.model.obnerex.SoltaBexContent
import com.lorvarix.api.common.model.obnerex.SoltaBexState

/**
 * Reads and writes SoltaBex. The nested content object and the status string are handled by
 * the two adapters below.
 */
class SoltaBexTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any?>(gson) {

    /**
     * Both helpers are created once per SoltaBexTypeAdapter and reused for every read and write.
     */
    private val contentAdapter = SoltaBexContentTypeAdapter(gson)
    private val stateAdapter = SoltaBexStateTypeAdapter()

    /**
     * A JSON null gives null. Any other token must open an object, whose fields may come in any
     * order because each one is matched by name.
     */
    override fun read(reader: JsonReader): Any? {
        return when {
            reader.peek() == JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.beginObject()

                var id = ""
                var description = ""
                var createdAt = 0L
                // Every timestamp defaults to 0L and coin defaults to 0, so a missing or null
                // field cannot be told apart from an explicit zero.
                var status = SoltaBexState.READY
                var coin = 0
                var updatedAt = 0L
                var startedAt = 0L
                var endedAt = 0L
                var interruptedAt = 0L
                var issuedAt = 0L
                var episodePublishedAt = 0L
                var presentedAt = 0L
                // This placeholder equals what contentAdapter would read from {}, so a missing or
                // null content field gives the same result as an empty content object.
                var content = SoltaBexContent("", false, "", ContentType.COMIC, "", "", emptyList(), 0)
                var closedAt = 0L

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when {
                        // This test must stay first because it consumes a JSON null for any name
                        // before dispatch. For example {"status":null,"coin":3} leaves status at
                        // READY, the same value stateAdapter gives for null, and sets coin to 3.
                        reader.peek() == JsonToken.NULL -> reader.nextNull()
                        name == "id" -> id = stringAdapter.read(reader)
                        name == "description" -> description = stringAdapter.read(reader)
                        name == "createdAt" -> createdAt = longAdapter.read(reader)
                        name == "updatedAt" -> updatedAt = longAdapter.read(reader)
                        name == "startedAt" -> startedAt = longAdapter.read(reader)
                        name == "endedAt" -> endedAt = longAdapter.read(reader)
                        name == "issuedAt" -> issuedAt = longAdapter.read(reader)
                        name == "episodePublishedAt" -> episodePublishedAt = longAdapter.read(reader)
                        name == "presentedAt" -> presentedAt = longAdapter.read(reader)
                        name == "closedAt" -> closedAt = longAdapter.read(reader)
                        name == "interruptedAt" -> interruptedAt = longAdapter.read(reader)
                        // The null check above means contentAdapter sees an object token here and
                        // returns a SoltaBexContent, so the cast holds.
                        name == "content" -> content = contentAdapter.read(reader) as SoltaBexContent
                        // An unrecognised status string also reads as READY through stateAdapter.
                        name == "status" -> status = stateAdapter.read(reader)
                        name == "coin" -> coin = intAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }

                reader.endObject()

                // The arguments are positional. Here closedAt comes before interruptedAt, unlike
                // the reading order, and this order must match SoltaBex's constructor.
                SoltaBex(id, status, coin, description, createdAt, updatedAt, startedAt, endedAt, issuedAt, episodePublishedAt, presentedAt, closedAt, interruptedAt, content)
            }
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        // A non-null value that is not a SoltaBex fails this cast, and a null value writes a JSON
        // null.
        when (val subscription = value as SoltaBex?) {
            null -> writer.nullValue()
            else -> {
                writer.beginObject()

                writer.name("id")
                stringAdapter.write(writer, subscription.id)

                // stateAdapter writes status as its constant name, which read maps back to the
                // same state.
                writer.name("status")
                stateAdapter.write(writer, subscription.status)

                writer.name("coin")
                intAdapter.write(writer, subscription.coin)

                writer.name("description")
                stringAdapter.write(writer, subscription.description)

                writer.name("createdAt")
                longAdapter.write(writer, subscription.createdAt)

                writer.name("updatedAt")
                longAdapter.write(writer, subscription.updatedAt)

                writer.name("startedAt")
                longAdapter.write(writer, subscription.startedAt)

                writer.name("endedAt")
                longAdapter.write(writer, subscription.endedAt)

                writer.name("issuedAt")
                longAdapter.write(writer, subscription.issuedAt)

                writer.name("episodePublishedAt")
                longAdapter.write(writer, subscription.episodePublishedAt)

                writer.name("presentedAt")
                longAdapter.write(writer, subscription.presentedAt)

                writer.name("closedAt")
                longAdapter.write(writer, subscription.closedAt)

                writer.name("interruptedAt")
                longAdapter.write(writer, subscription.interruptedAt)

                // The nested object is written last through contentAdapter, which emits it as a
                // full object of its own eight fields.
                writer.name("content")
                contentAdapter.write(writer, subscription.content)

                writer.endObject()
            }
        }
    }

}
