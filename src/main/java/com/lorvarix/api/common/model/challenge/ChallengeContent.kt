/*
 * Represents one challenge content item that moves between JSON, through the nested Gson adapter,
 * and Android parcels, through the secondary constructor and writeToParcel, which must keep the
 * same field order. JSON reading starts from the placeholder built by getInstance and overwrites
 * only the keys that are present and non-null, so missing keys keep defaults such as id -1 and
 * state Deleted. The publish timestamp stays private and is exposed only as milliseconds and as a
 * recent-update check.
 */
package com.lorvarix.api.common.model.challenge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter

import d.a.d.DateUtils

import java.util.Calendar

data class ChallengeContent(
        val id: Long,
        val title: String,
        val genres: List<ChallengeGenre>?,
        val state: ChallengeContentState,
        val score: Float,
        val challenger: ChallengeAuthor?,
        val thumbnail: ChallengeImage?,
        val adult: Boolean,
        private val lastEpisodePublishedAt: String,
        var synopsis: String? = null,
        var shareUrl: String? = null
) : Parcelable {

    // Blank synopsis and share URL are restored as null
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readParcelableArray(ChallengeGenre::class.java.classLoader)?.map { it as ChallengeGenre },
            ChallengeContentState.getInstance(parcel.readString() ?: ""),
            parcel.readFloat(),
            parcel.readParcelable(ChallengeAuthor::class.java.classLoader),
            parcel.readParcelable(ChallengeImage::class.java.classLoader),
            parcel.readByte() == 1.toByte(),
            parcel.readString() ?: "",
            parcel.readString().let {
                // writeToParcel writes a null synopsis as an empty string, so this mapping turns
                // it back into null. A synopsis that was blank but non-null also comes back as
                // null.
                when (it.isNullOrBlank()) {
                    true -> null
                    false -> it
                }
            },
            parcel.readString().let {
                when (it.isNullOrBlank()) {
                    true -> null
                    false -> it
                }
            }
    )

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeContent>(gson) {

        private val stateAdapter: TypeAdapter<ChallengeContentState> = ChallengeContentState.GsonTypeAdapter()

        private val challengerAdapter: TypeAdapter<ChallengeAuthor> = ChallengeAuthor.GsonTypeAdapter(gson)

        private val thumbnailAdapter: TypeAdapter<ChallengeImage> = ChallengeImage.GsonTypeAdapter(gson)

        // The parameterized token yields an adapter without the list's element type, hence the
        // unchecked cast to List<ChallengeGenre>.
        @Suppress("UNCHECKED_CAST")
        private val genresAdapter: TypeAdapter<List<ChallengeGenre>> =
                gson.getAdapter(TypeToken.getParameterized(List::class.java, ChallengeGenre::class.java)) as TypeAdapter<List<ChallengeGenre>>

        override fun read(reader: JsonReader): ChallengeContent? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // Destructures the getInstance placeholder into mutable locals, so every field starts
            // at a default: id -1, empty title and genres, state Deleted, score 0, adult false,
            // empty timestamp, and null synopsis and shareUrl.
            var (id, title, genres, state, score, challenger, thumbnail, adult, lastEpisodePublishedAt, synopsis, shareUrl) = ChallengeContent.getInstance()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A JSON null for any key is consumed and ignored, leaving the default in place.
                // For example, "challenger": null yields ChallengeAuthor.instance rather than
                // null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                // Unknown keys are skipped, and a repeated key keeps its last value. Score arrives
                // as a double and is narrowed to Float.
                when (name) {
                    "genres" -> genres = genresAdapter.read(reader)
                    "shareUrl" -> shareUrl = stringAdapter.read(reader)
                    "id" -> id = longAdapter.read(reader)
                    "adult" -> adult = booleanAdapter.read(reader)
                    "score" -> score = doubleAdapter.read(reader).toFloat()
                    "state" -> state = stateAdapter.read(reader)
                    "title" -> title = stringAdapter.read(reader)
                    "challenger" -> challenger = challengerAdapter.read(reader)
                    "thumbnail" -> thumbnail = thumbnailAdapter.read(reader)
                    "lastEpisodePublishedAt" -> lastEpisodePublishedAt = stringAdapter.read(reader)
                    "synopsis" -> synopsis = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ChallengeContent(id, title, genres, state, score, challenger, thumbnail, adult, lastEpisodePublishedAt, synopsis, shareUrl)
        }

        // Writes every field in a fixed order, and a null value becomes JSON null. Score is
        // widened to double to mirror the double read in read.
        override fun write(out: JsonWriter, value: ChallengeContent?) {
            value?.run {
                out.beginObject()
                out.name("id")
                longAdapter.write(out, id)
                out.name("title")
                stringAdapter.write(out, title)
                out.name("genres")
                genresAdapter.write(out, genres)
                out.name("state")
                stateAdapter.write(out, state)
                out.name("score")
                doubleAdapter.write(out, score.toDouble())
                out.name("challenger")
                challengerAdapter.write(out, challenger)
                out.name("thumbnail")
                thumbnailAdapter.write(out, thumbnail)
                out.name("adult")
                booleanAdapter.write(out, adult)
                out.name("lastEpisodePublishedAt")
                stringAdapter.write(out, lastEpisodePublishedAt)
                out.name("synopsis")
                stringAdapter.write(out, synopsis)
                out.name("shareUrl")
                stringAdapter.write(out, shareUrl)
                out.endObject()
            } ?: out.nullValue()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeContent> {
            override fun createFromParcel(source: Parcel): ChallengeContent = ChallengeContent(source)

            override fun newArray(size: Int): Array<ChallengeContent?> = arrayOfNulls(size)
        }

        /**
         * Placeholder used as the starting point for read. Synopsis and shareUrl take their null
         * constructor defaults.
         */
        fun getInstance(): ChallengeContent {
            return ChallengeContent(
                    -1L,
                    "",
                    listOf(),
                    ChallengeContentState.Deleted,
                    0f,
                    ChallengeAuthor.instance,
                    ChallengeImage.getInstance(),
                    false,
                    ""
            )
        }

        /**
         * Returns a new GsonTypeAdapter cast to the T the caller names. Because T is reified,
         * asking for a type the adapter is not throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> typeAdapter(gson: Gson): T = GsonTypeAdapter(gson) as T
    }

    /**
     * Milliseconds of lastEpisodePublishedAt, or 0 when DateUtils.parseIsoDate returns null.
     */
    val updatedDate: Long
        get() = DateUtils.parseIsoDate(lastEpisodePublishedAt)?.timeInMillis ?: 0L

    /**
     * True only when the publish time is strictly after the cutoff, which defaults to
     * DateUtils.dayBeforeInMillis of the current calendar. An unparsable timestamp gives 0, so the
     * result is false for any positive cutoff.
     */
    fun getUpdated(yesterday: Long = DateUtils.dayBeforeInMillis(Calendar.getInstance())): Boolean {
        val date = updatedDate
        return date > yesterday
    }

    /**
     * The field order here must match the Parcel constructor exactly. Null synopsis and shareUrl
     * are written as empty strings, and adult as byte 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeLong(id)
            writeString(title)
            writeParcelableArray(genres?.toTypedArray(), 0)
            writeString(state.value)
            writeFloat(score)
            writeParcelable(challenger, 0)
            writeParcelable(thumbnail, 0)
            writeByte((if (adult) 1 else 0).toByte())
            writeString(lastEpisodePublishedAt)
            writeString(synopsis ?: "")
            writeString(shareUrl ?: "")
        }
    }

    override fun describeContents(): Int = 0
}
