/*
 * Reads and writes EpisodeListGroup.DynamicEpisodeList as a JSON object whose two keys each hold a
 * DataResponse envelope instead of the bare value. read parses each envelope with a DataResponse
 * adapter that Gson supplies from a parameterized type token, keeps only its data, and discards
 * the rest of the envelope. write wraps each value back into a DataResponse whose first argument
 * is 0. Keys other than user_timer and personal_content_info are skipped on read.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.EpisodeListGroup
import com.lorvarix.api.common.model.PersonalContentInfo
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.response.DataResponse
import java.lang.reflect.Type

class UnCachedEpisodeListGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<EpisodeListGroup.DynamicEpisodeList>(gson) {
    /**
     * The List<UserFreeTimer> type is built first because it is nested as the type argument of
     * DataResponse in the adapter below.
     */
    private val userFreeTimerListType: Type =
        TypeToken.getParameterized(
                List::class.java,
                UserFreeTimer::class.java
            )
            .type
    /**
     * The cast restores the generic type DataResponse<List<UserFreeTimer>>, which getAdapter
     * returns only as a wildcard.
     */
    private val dataResponseUserTimerAdapter: TypeAdapter<DataResponse<List<UserFreeTimer>>> =
        gson.getAdapter(
            TypeToken
                .getParameterized(
                    DataResponse::class.java,
                    userFreeTimerListType
                )
        ) as TypeAdapter<DataResponse<List<UserFreeTimer>>>
    private val dataResponsePersonalInfoAdapter: TypeAdapter<DataResponse<PersonalContentInfo>> =
        gson.getAdapter(
                TypeToken.getParameterized(
                    DataResponse::class.java,
                    PersonalContentInfo::class.java
                )
            )
            as TypeAdapter<DataResponse<PersonalContentInfo>>

    /**
     * Not used: read and write both go through the DataResponse adapters.
     */
    private val userFreeTimerListAdapter: TypeAdapter<List<UserFreeTimer>> =
        gson.getAdapter(
                TypeToken.getParameterized(
                    List::class.java,
                    UserFreeTimer::class.java
                )
            )
            as TypeAdapter<List<UserFreeTimer>>
    private val personalContentInfoAdapter = PersonalContentInfoGsonTypeAdapter(gson)

    /**
     * A null reader yields null without reading. A JSON null is consumed and yields null.
     */
    override fun read(reader: JsonReader?): EpisodeListGroup.DynamicEpisodeList? {
        var result: EpisodeListGroup.DynamicEpisodeList? = null
        if (reader != null) {
            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
            } else {
                reader.beginObject()
                // If a key is absent or null, the result has an empty timer list and a null info.
                var freeTimers = emptyList<UserFreeTimer>()
                var info: PersonalContentInfo? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // The null is consumed and the loop continues, so the DataResponse adapters
                    // only receive non-null values.
                    if (JsonToken.NULL == reader.peek()) {
                        reader.nextNull()
                        continue
                    }
                    when (name) {
                        "user_timer" -> freeTimers = dataResponseUserTimerAdapter.read(reader).data ?: emptyList()
                        "personal_content_info" -> info = dataResponsePersonalInfoAdapter.read(reader).data
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                result = EpisodeListGroup.DynamicEpisodeList(freeTimers, info)
            }
        }
        return result
    }

    /**
     * Each value is written in the DataResponse envelope that read unwraps.
     */
    override fun write(writer: JsonWriter?, value: EpisodeListGroup.DynamicEpisodeList?) {
        if (writer != null && value != null) {
            writer.beginObject()
            writer.name("user_timer")
            // The first DataResponse argument is always 0 here, whatever value was in the envelope
            // that read discarded.
            dataResponseUserTimerAdapter.write(writer, DataResponse(0, value.userFreeTimers))
            writer.name("personal_content_info")
            dataResponsePersonalInfoAdapter.write(writer, DataResponse(0, value.personalContentInfo) as DataResponse<PersonalContentInfo>)
            writer.endObject()
        }
    }
}
