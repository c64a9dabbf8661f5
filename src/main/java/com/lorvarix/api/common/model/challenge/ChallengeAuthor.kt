/*
 * Stores a challenge author's numeric id and nickname, and moves it between Android Parcels and
 * JSON. The Parcel path writes id, then nickname, and the Parcel constructor reads them back in
 * that same order. The Gson adapter starts from the placeholder `instance` and overwrites only the
 * fields that are present and non-null. A JSON object with no usable fields therefore becomes an
 * author with id -1 and an empty nickname.
 */
package com.lorvarix.api.common.model.challenge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter

data class ChallengeAuthor(val id: Long, val nickname: String) : Parcelable {

    companion object {
        /**
         * This is a getter, so each access builds a new placeholder with id -1 and an empty
         * nickname.
         */
        val instance: ChallengeAuthor
            get() = ChallengeAuthor(-1, "")

        @JvmField val CREATOR: Parcelable.Creator<ChallengeAuthor> = object : Parcelable.Creator<ChallengeAuthor> {
            override fun createFromParcel(source: Parcel): ChallengeAuthor = ChallengeAuthor(source)

            override fun newArray(size: Int): Array<ChallengeAuthor?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow the order in `writeToParcel`: the long first, then the string. A null
     * string becomes "".
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString() ?: "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeLong(id)
            writeString(nickname)
        }
    }

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeAuthor>(gson) {

        override fun read(reader: JsonReader): ChallengeAuthor? = when {
            // A JSON null is consumed and yields a null author rather than a placeholder.
            reader.peek() == JsonToken.NULL -> reader.nextNull().let { null }
            else -> ChallengeAuthor.instance.let { (id, nickname) ->
                reader.beginObject()

                var actualId = id
                var actualNickname = nickname

                while (reader.hasNext()) {
                    val name = reader.nextName()

                    when {
                        // Null is checked before the name is matched, so `{"id": null}` keeps the
                        // default -1 instead of passing the null to `longAdapter`.
                        reader.peek() == JsonToken.NULL -> reader.nextNull()
                        name == "id" -> actualId = longAdapter.read(reader)
                        name == "nickname" -> actualNickname = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }

                reader.endObject()

                ChallengeAuthor(actualId, actualNickname)
            }
        }

        /**
         * A null author is written as JSON null. Any other author always gets both fields, even
         * the placeholder values.
         */
        override fun write(out: JsonWriter, value: ChallengeAuthor?) {
            value?.let {
                out.beginObject()
                out.name("id")
                longAdapter.write(out, it.id)
                out.name("nickname")
                stringAdapter.write(out, it.nickname)
                out.endObject()
            } ?: out.nullValue()
        }
    }
}
