/*
 * Reads and writes Schedule as a JSON object with an integer anchor and a periods array. The
 * anchor goes through the base class's intAdapter. Periods go through the List<Period> adapter
 * that the Gson instance supplies, so Period's format is set wherever that adapter is registered.
 */
package com.lorvarix.api.adapter.inventory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.legacy.model.Schedule
import java.io.IOException
import schedule.Period

class ScheduleGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Schedule?>(gson) {
    private val periodMediaListAdapter: TypeAdapter<List<Period>> =
        (gson.getAdapter(TypeToken.getParameterized(List::class.java, Period::class.java)) as TypeAdapter<List<Period>>)

    /**
     * Matches keys with an if chain rather than when, but the rules are the same as in the sibling
     * adapters. A null or missing key leaves anchor 0 and periods empty, so {"anchor":null} yields
     * Schedule(anchor = 0, periods = []).
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Schedule? {
        return if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            reader.beginObject()
            var anchor = 0
            var periods: List<Period> = listOf()

            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    if ("anchor" == name) {
                        // The !! only ever sees a non-null token, because a null value was
                        // consumed just above.
                        anchor = intAdapter.read(reader)!!
                    } else if ("periods" == name) {
                        periods = periodMediaListAdapter.read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
            }

            reader.endObject()

            return Schedule(anchor = anchor, periods = periods)
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: Schedule?) {
        // A null writer or a null value writes nothing. Otherwise both anchor and periods are
        // always written.
        if (writer == null) return
        value?.apply {
            writer.beginObject()

            writer.name("anchor")
            intAdapter.write(writer, anchor)

            writer.name("periods")
            periodMediaListAdapter.write(writer, periods)

            writer.endObject()
        }
    }
}
