/*
 * Models one selectable challenge genre with a fixed id and label, a mutable display `sequence`
 * and a mutable `selected` flag. The selection is kept in SharedPreferences as a set of ids.
 * `getInstances` rebuilds selected copies from the current genre list, ordered by their
 * `sequence`. A Parcel carries id, label and sequence but not `selected`. JSON carries only id and
 * label, so genres read from either come back unselected, and JSON ones also have sequence 0. The
 * extension functions at the end compare two selections and number a list's positions.
 */
package com.lorvarix.api.common.model.challenge

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import java.io.IOException

data class ChallengeGenre(
        val id: String,
        val label: String,
        var sequence: Int = 0,
        var selected: Boolean = false) : Parcelable {

    companion object {
        /**
         * All selected ids share this one preference key.
         */
        private val KEY = ChallengeGenre::class.java.canonicalName
                ?: ChallengeGenre::class.java.simpleName

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ChallengeGenre> = object : Parcelable.Creator<ChallengeGenre> {
            override fun createFromParcel(source: Parcel): ChallengeGenre = ChallengeGenre(source)
            override fun newArray(size: Int): Array<ChallengeGenre?> = arrayOfNulls(size)
        }

        fun getInstance(): ChallengeGenre = ChallengeGenre("", "", 0, false)

        fun getInstances(preferences: SharedPreferences, genres: List<ChallengeGenre>): List<ChallengeGenre> {
            val instances = mutableListOf<ChallengeGenre>()
            // Stored ids that no longer exist in genres are skipped.
            // Matches are copied with selected = true.
            preferences.getStringSet(KEY, setOf())?.forEach { genreId ->
                genres.firstOrNull { it.id == genreId }?.let { instances.add(it.copy(selected = true)) }
            }
            // Order comes from each genre's `sequence`, not from the stored set. For example,
            // stored {"b","a"} with a.sequence=2 and b.sequence=1 gives [b, a].
            return instances.sortedBy { it.sequence }
        }

        fun save(preferences: SharedPreferences, genres: List<ChallengeGenre>) {
            val selectedGenres = genres.filter { it.selected }
            when {
                // An empty selection removes the key instead of storing an empty set.
                // `getInstances` then falls back to `setOf()` and returns an empty list.
                selectedGenres.isEmpty() -> clear(preferences)
                else -> preferences.edit().putStringSet(KEY, selectedGenres.map { it.id }.toSet()).apply()
            }
        }

        fun clear(preferences: SharedPreferences) {
            preferences.edit().remove(KEY).apply()
        }

        inline fun <reified T> typeAdapter(gson: Gson): T = GsonTypeAdapter(gson) as T

    }

    /**
     * `selected` is not in the Parcel, so it takes its default of false here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.apply {
            writeString(id)
            writeString(label)
            writeInt(sequence)
        }
    }

    override fun describeContents(): Int = 0

    class GsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<ChallengeGenre>(gson) {
        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChallengeGenre? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // Fields start from the empty defaults, so a missing or null "id" or "label" leaves
            // "".
            with(getInstance()) {
                var id = id
                var label = label

                reader.beginObject()

                while (reader.hasNext()) {
                    val name = reader.nextName()

                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }

                    when (name) {
                        "id" -> id = stringAdapter.read(reader)
                        "label" -> label = stringAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }

                reader.endObject()
                // `sequence` and `selected` are not read from JSON and take the constructor
                // defaults 0 and false.
                return ChallengeGenre(id, label)
            }

        }

        @Throws(IOException::class)
        override fun write(out: JsonWriter, value: ChallengeGenre?) {
            if (value == null) {
                out.nullValue()
                return
            }

            out.beginObject()
            out.name("id")
            stringAdapter.write(out, value.id)
            out.name("label")
            stringAdapter.write(out, value.label)
            out.endObject()
        }
    }

}

/**
 * Both sides are sorted by id, so a different order alone is not a change. Data-class equality
 * still compares label and sequence, so the same ids with a sequence of 1 versus 2 count as
 * changed.
 */
fun List<ChallengeGenre>.changed(other : List<ChallengeGenre>) : Boolean {
    val oldSelectedGenres = filter {it.selected}
        .sortedBy { it.id }
    val newSelectedGenres = other.filter {it.selected}
            .sortedBy { it.id }
    return oldSelectedGenres != newSelectedGenres
}

/**
 * Mutates the genres in place with 1-based positions: [x, y] sets x.sequence=1 and y.sequence=2.
 */
fun List<ChallengeGenre>.sequence() {
    forEachIndexed { index, challengeGenre ->
        challengeGenre.sequence = index + 1
    }
}
