/*
 * Models one challenge episode and converts it between two forms, an Android Parcel and Gson JSON.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, using "" and
 * -1 in place of nulls that the constructor turns back into null. GsonTypeAdapter starts from the
 * getInstance placeholder values and overwrites each field it finds in the JSON object, so absent
 * or null keys keep the placeholder. Both date helpers derive their time from the publishedAt ISO
 * string.
 */
package com.lorvarix.api.common.model.challenge

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.common.response.challenge.ChallengeIdResponse

import d.a.d.DateUtils
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.util.Calendar

/**
 * requestId comes from ChallengeIdResponse and travels through the Parcel, but GsonTypeAdapter
 * neither writes nor reads it, so episodes read from JSON carry null.
 */
data class ChallengeEpisode(
        val id: Long,
        val sequence: Long,
        val score: Float,
        val state: ChallengeEpisodeState,
        val comment: String? = null,
        val thumbnail: ChallengeImage?,
        val images: List<ChallengeImage> = emptyList(),
        val publishedAt: String,
        val previousEpisodeId: Long? = null,
        val nextEpisodeId: Long? = null,
        override var requestId: String? = null
) : Parcelable, ChallengeIdResponse {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. Blank strings and -1 ids read back as null: a null comment written
     * as "" returns null, and so does any id stored as -1. A missing state string becomes "",
     * which maps to Deleted.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readFloat(),
            ChallengeEpisodeState.getInstance(parcel.readString() ?: ""),
            parcel.readString()?.takeIf { it.isNotBlank() },
            parcel.readParcelable<ChallengeImage>(ChallengeImage::class.java.classLoader),
            parcel.readParcelableArray(ChallengeImage::class.java.classLoader)?.map { it as ChallengeImage }
                    ?: emptyList(),
            parcel.readString() ?: "",
            parcel.readLong().takeIf { it != -1L },
            parcel.readLong().takeIf { it != -1L },
            parcel.readString()?.takeIf { it.isNotBlank() }
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
        // that name.
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeEpisode> = object : Parcelable.Creator<ChallengeEpisode> {
            override fun createFromParcel(source: Parcel): ChallengeEpisode {
                return ChallengeEpisode(source)
            }

            override fun newArray(size: Int): Array<ChallengeEpisode?> {
                return arrayOfNulls(size)
            }
        }

        // Placeholder episode with id and sequence -1, score 0, state Deleted and an empty
        // publishedAt; GsonTypeAdapter.read uses these values as defaults for keys missing from
        // the JSON.
        fun getInstance(): ChallengeEpisode {
            return ChallengeEpisode(
                    -1, -1, 0f, ChallengeEpisodeState.Deleted,
                    null, ChallengeImage.getInstance(), emptyList(), "", null, null, null)
        }

        // The cast is unchecked, so T must be a type that GsonTypeAdapter can be assigned to, such
        // as TypeAdapter<ChallengeEpisode>, or the call fails with ClassCastException.
        inline fun <reified T> typeAdapter(gson: Gson): T = GsonTypeAdapter(gson) as T
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getTitle(context: Context, resID: Int): String {
        // sequence is the only format argument, so the resource string needs exactly one
        // placeholder that accepts a Long.
        return context.getString(resID, sequence)
    }

    /**
     * True when publishedAt is later than the cutoff in millis; the default cutoff is
     * DateUtils.dayBeforeInMillis of the current Calendar. If publishedAt does not parse, its time
     * counts as 0, so the result is false for any positive cutoff.
     */
    fun getUpdated(yesterday: Long = DateUtils.dayBeforeInMillis(Calendar.getInstance())): Boolean {
        val calendar = DateUtils.parseIsoDate(publishedAt)
        return (calendar?.timeInMillis ?: 0L) > yesterday
    }

    /**
     * Returns publishedAt as epoch millis, or 0 when parsing gives null, as it can for the
     * placeholder's empty string.
     */
    fun getUpdatedDate(): Long {
        val calendar = DateUtils.parseIsoDate(publishedAt)
        return calendar?.timeInMillis ?: 0L
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            writeLong(id)
            writeLong(sequence)
            writeFloat(score)
            writeString(state.value)
            // A null comment is written as "" because the constructor reads any blank string back
            // as null.
            writeString(comment ?: "")
            writeParcelable(thumbnail, 0)
            writeParcelableArray(images.toTypedArray(), 0)
            writeString(publishedAt)
            // -1 marks a missing episode id
            writeLong(previousEpisodeId ?: -1L)
            writeLong(nextEpisodeId ?: -1L)
            writeString(requestId ?: "")
        }
    }

    /**
     * longAdapter, doubleAdapter and stringAdapter are inherited from LorvarixTypeAdapter.
     */
    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeEpisode>(gson) {
        private val stateAdapter: TypeAdapter<ChallengeEpisodeState> = ChallengeEpisodeState.GsonTypeAdapter()
        private val imageAdapter: TypeAdapter<ChallengeImage> = ChallengeImage.GsonTypeAdapter(gson)
        /**
         * Taken from the Gson instance, so each list element is handled by the element adapter
         * that Gson resolves for ChallengeImage.
         */
        private val imagesAdapter = gson.getAdapter(TypeToken.getParameterized(List::class.java, ChallengeImage::class.java)) as TypeAdapter<List<ChallengeImage>>

        override fun write(out: JsonWriter, value: ChallengeEpisode?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.let {
                it.beginObject()
                it.name("id")
                longAdapter.write(out, value.id)
                it.name("sequence")
                longAdapter.write(out, value.sequence)
                it.name("score")
                // score is widened to Double for the JSON number and narrowed back to Float in
                // read.
                doubleAdapter.write(out, value.score.toDouble())
                it.name("state")
                stateAdapter.write(out, value.state)
                it.name("comment")
                stringAdapter.write(out, value.comment)
                it.name("thumbnail")
                imageAdapter.write(out, value.thumbnail)
                it.name("images")
                imagesAdapter.write(out, value.images)
                it.name("publishedAt")
                stringAdapter.write(out, value.publishedAt)
                it.name("previousEpisodeId")
                // Null ids are passed to longAdapter as they are; on read, JSON nulls are skipped,
                // so these ids end up as the placeholder's null.
                longAdapter.write(out, value.previousEpisodeId)
                it.name("nextEpisodeId")
                longAdapter.write(out, value.nextEpisodeId)
                it.endObject()
            }
        }

        override fun read(reader: JsonReader): ChallengeEpisode? {
            if (JsonToken.NULL === reader.peek()) {
                reader.nextNull()
                return null
            }
            // Destructuring takes the first ten components of the placeholder, leaving out
            // requestId, and copies them into vars that the loop then overwrites.
            reader.let { r ->
                val (id, sequence,
                        score, state,
                        comment, thumbnail, images,
                        publishedAt, previousEpisodeId, nextEpisodeId) = getInstance()
                var mId = id
                var mSequence = sequence
                var mScore = score
                var mState = state
                var mComment = comment
                var mThumbnail = thumbnail
                var mImages = images
                var mPublishedAt = publishedAt
                var mPreviousEpisodeId = previousEpisodeId
                var mNextEpisodeId = nextEpisodeId
                r.beginObject()
                while (r.hasNext()) {
                    val nextName = r.nextName()
                    // A JSON null is consumed and ignored, so the field keeps its placeholder
                    // value; for example, "state": null leaves Deleted.
                    if (JsonToken.NULL === r.peek()) {
                        r.nextNull()
                        continue
                    }
                    // Keys not listed here are passed over with skipValue, so extra fields in the
                    // object do not stop parsing.
                    when (nextName) {
                        "id" -> mId = longAdapter.read(r)
                        "sequence" -> mSequence = longAdapter.read(r)
                        "score" -> mScore = doubleAdapter.read(r).toFloat()
                        "state" -> mState = stateAdapter.read(r)
                        "comment" -> mComment = stringAdapter.read(r)?.let {
                            // Blank comments become null, matching the Parcel constructor, so "  "
                            // reads as null.
                            if (it.isNotBlank()) {
                                it
                            } else {
                                null
                            }
                        }
                        "thumbnail" -> mThumbnail = imageAdapter.read(r)
                        "images" -> mImages = imagesAdapter.read(r)
                        "publishedAt" -> mPublishedAt = stringAdapter.read(r)
                        "previousEpisodeId" -> mPreviousEpisodeId = longAdapter.read(r)
                        "nextEpisodeId" -> mNextEpisodeId = longAdapter.read(r)
                        else -> r.skipValue()
                    }
                }
                r.endObject()
                // Example: {"id":5,"comment":" "} gives id 5, comment null, sequence -1, state
                // Deleted and an empty publishedAt.
                return ChallengeEpisode(mId, mSequence, mScore, mState,
                        mComment, mThumbnail, mImages, mPublishedAt, mPreviousEpisodeId, mNextEpisodeId)
            }
        }
    }
}
