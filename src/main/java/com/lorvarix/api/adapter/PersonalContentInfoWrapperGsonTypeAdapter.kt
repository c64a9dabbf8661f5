/*
 * Reads and writes PersonalContentInfoWrapper as an object with the single key
 * "personal_content_info". On read, that key's value is parsed as a
 * DataResponse<PersonalContentInfo> by an adapter obtained from Gson, and the wrapper keeps that
 * response's data. On write, PersonalContentInfoGsonTypeAdapter writes the info object directly
 * under the key.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.PersonalContentInfo
import com.lorvarix.api.common.model.PersonalContentInfoWrapper
import com.lorvarix.api.common.response.DataResponse

class PersonalContentInfoWrapperGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PersonalContentInfoWrapper>(gson) {

    /**
     * TypeToken.getParameterized builds the runtime type DataResponse<PersonalContentInfo>. The
     * cast restores the generic type, because getAdapter called with that token returns an adapter
     * typed with a wildcard.
     */
    private val dataResponseAdapter: TypeAdapter<DataResponse<PersonalContentInfo>> = gson
            .getAdapter(TypeToken.getParameterized(DataResponse::class.java, PersonalContentInfo::class.java)) as TypeAdapter<DataResponse<PersonalContentInfo>>

    private val personalContentInfoAdapter = PersonalContentInfoGsonTypeAdapter(gson)

    override fun read(reader: JsonReader?): PersonalContentInfoWrapper? {
        reader?.let {
            return when {
                JsonToken.NULL == it.peek() -> {
                    it.nextNull()
                    null
                }
                else -> {
                    it.beginObject()

                    // Stays null when the key is absent, when its value is JSON null, or when the
                    // DataResponse read returns null.
                    var data: PersonalContentInfo? = null

                    while (it.hasNext()) {

                        val name = it.nextName()

                        if (JsonToken.NULL == it.peek()) {
                            it.nextNull()
                            continue
                        }

                        // The let assigns data only for a non-null response. All other keys are
                        // skipped whole.
                        when (name) {
                            "personal_content_info" -> dataResponseAdapter.read(it)?.let { response -> data = response.data }
                            else -> it.skipValue()
                        }
                    }

                    it.endObject()

                    PersonalContentInfoWrapper(data)
                }
            }
        }

        // Only a null reader gets here; every non-null reader returns from the when above.
        return null
    }

    override fun write(out: JsonWriter?, wrapper: PersonalContentInfoWrapper?) {
        if (out != null && wrapper != null) {
            out.beginObject()
            out.name("personal_content_info")
            personalContentInfoAdapter.write(out, wrapper.personalContentInfo)
            out.endObject()
        }
    }

}
