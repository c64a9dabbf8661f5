/*
 * Bundles a challenge list's sort, selected genres and content grade, and keeps them in
 * SharedPreferences through each part's own helpers: getInstance rebuilds a filter from stored
 * values, save writes each part back and clear calls each part's clear.
 */
package com.lorvarix.api.common.model.challenge

import android.content.SharedPreferences
import com.lorvarix.api.common.enums.ContentGrade

data class ChallengeFilter(val sort: ChallengeSort,
                           val genres: List<ChallengeGenre>,
                           val grade: ContentGrade,
                           val genresSelectCountLimit: Int = 4) {

    companion object {

        fun clear(preferences: SharedPreferences) {
            ChallengeSort.clear(preferences)
            ChallengeGenre.clear(preferences)
            ContentGrade.clear(preferences)
        }

        fun getInstance(preferences: SharedPreferences, genres: List<ChallengeGenre>, isAdult: Boolean): ChallengeFilter = ChallengeFilter(ChallengeSort.getInstance(preferences), ChallengeGenre.getInstances(preferences, genres), ContentGrade.getInstance(preferences, isAdult))

    }

    /**
     * True when any part differs; genresSelectCountLimit is not compared, and the genre comparison
     * is handed to a changed call on the list.
     */
    fun changed(other: ChallengeFilter): Boolean = sort != other.sort || grade != other.grade || genres.changed(other.genres)

    fun save(preferences: SharedPreferences) {
        sort.save(preferences)
        ChallengeGenre.save(preferences, genres)
        grade.save(preferences)
    }

}
