/*
 * Lists the challenge sort orders, each with the string stored for it. The chosen order is
 * persisted in SharedPreferences, and `UpdateDate` is used when nothing is stored.
 */
package com.lorvarix.api.common.model.challenge

import android.content.SharedPreferences

enum class ChallengeSort(val value: String) {
    UpdateDate(value = "update"),
    ViewCount(value = "view"),
    Point(value = "score");

    companion object {
        private val KEY = ChallengeSort::class.java.canonicalName ?: "ChallengeSort"

        /**
         * `first` throws NoSuchElementException if the stored string matches none of the three
         * values.
         */
        fun getInstance(preferences: SharedPreferences): ChallengeSort =
                preferences.getString(KEY, UpdateDate.value)
                        .let { sortType -> values().first { it.value == sortType } }

        fun clear(preferences: SharedPreferences) {
            preferences.edit().remove(KEY).apply()
        }
    }

    fun save(preferences: SharedPreferences) = preferences.edit().putString(KEY, value).apply()
}
