/*
 * Converts PersonalContentInfo to and from a JSON object with six fields. Booleans, the episode
 * string and the string lists go through adapters inherited from LorvarixTypeAdapter, and
 * "preferred" goes through PreferredTypeGsonTypeAdapter. Reading starts every field at a default
 * and overwrites only those that arrive with a non-null value, so a partial object still yields a
 * complete model.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.PreferredType
import com.lorvarix.api.common.model.PersonalContentInfo

class PersonalContentInfoGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PersonalContentInfo>(gson) {

    /**
     * PreferredTypeGsonTypeAdapter has no fields, so this one instance serves every read and write
     * made by this adapter.
     */
    private val preferredTypeAdapter = PreferredTypeGsonTypeAdapter()

    /**
     * Keys are written in a fixed order, and lastViewedEpisodeId goes out under
     * "latestViewedEpisode", the same key that read matches.
     */
    override fun write(out: JsonWriter?, value: PersonalContentInfo?) {
        if (out != null && value != null) {
            out.beginObject()

            out.name("subscribed").apply { booleanAdapter.write(out, value.subscribed) }
            out.name("notification").apply { booleanAdapter.write(out, value.notification) }
            out.name("latestViewedEpisode").apply { stringAdapter.write(out, value.lastViewedEpisodeId) }
            out.name("purchased").apply { stringListAdapter.write(out, value.purchased) }
            out.name("history").apply { stringListAdapter.write(out, value.history) }
            out.name("preferred").apply { preferredTypeAdapter.write(out, value.preferred) }

            out.endObject()
        }
    }

    override fun read(reader: JsonReader?): PersonalContentInfo? {
        reader?.let {
            return when {
                JsonToken.NULL == it.peek() -> {
                    it.nextNull()
                    null
                }
                else -> {
                    it.beginObject()

                    var preferred: PreferredType = PreferredType.NONE
                    var subscribed: Boolean = false
                    // Only notification defaults to true. For example, {"subscribed": true} reads
                    // as subscribed with notification on, empty purchased and history lists, an
                    // empty episode string and preference NONE.
                    var notification: Boolean = true
                    var lastViewedComment: String = ""
                    var purchased: List<String> = emptyList()
                    var history: List<String> = emptyList()

                    while (it.hasNext()) {
                        val name = it.nextName()

                        // An explicit JSON null is consumed here and the default above is kept. As
                        // a result, the field adapters below never receive a NULL token.
                        if (JsonToken.NULL == it.peek()) {
                            it.nextNull()
                            continue
                        }

                        // Any other key is passed to skipValue, which consumes nested objects or
                        // arrays whole, so extra keys do not stop parsing.
                        when (name) {
                            "purchased" -> purchased = stringListAdapter.read(it)
                            "history" -> history = stringListAdapter.read(it)
                            "preferred" -> preferred = preferredTypeAdapter.read(it)
                            "subscribed" -> subscribed = booleanAdapter.read(it)
                            "notification" -> notification = booleanAdapter.read(it)
                            "latestViewedEpisode" -> lastViewedComment = stringAdapter.read(it)
                            else -> it.skipValue()
                        }
                    }

                    it.endObject()

                    PersonalContentInfo(subscribed, notification, purchased, lastViewedComment, history, preferred)
                }
            }
        }
        // Only a null reader reaches this line, because every non-null reader returns from the
        // when above.
        return null
    }
}
