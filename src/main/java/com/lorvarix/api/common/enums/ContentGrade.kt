/*
 * A content filter saying whether kid and adult content are shown, saved as an Int in
 * SharedPreferences. plus widens a grade, minus narrows ALL, and getInstance reads the saved grade
 * back.
 */
package com.lorvarix.api.common.enums

import android.content.SharedPreferences

enum class ContentGrade(
    val value: Int,
    val includeKid: Boolean,
    val includeAdult: Boolean
) {
    KID(0, true, false),
    ADULT(1, false, true),
    ALL(2, true, true);

    /**
     * If the adult flags match, this grade is kept; otherwise the result is ALL. For example, KID
     * + KID = KID and KID + ADULT = ALL.
     */
    operator fun plus(grade: ContentGrade): ContentGrade =
        if (this.includeAdult == grade.includeAdult) this else ALL

    fun save(preferences: SharedPreferences) {
        preferences.edit().putInt(KEY, value).apply()
    }

    operator fun minus(grade: ContentGrade): ContentGrade = when (this) {
        // From ALL, removing a grade that includes adult leaves KID, and removing KID leaves
        // ADULT. KID and ADULT come back unchanged.
        ALL -> if (grade.includeAdult) KID else ADULT
        else -> this
    }

    companion object {

        private val KEY = ContentGrade::class.java.canonicalName ?: "ContentGrade"

        /**
         * With nothing saved, adults default to ALL and others to KID.
         */
        fun getInstance(preferences: SharedPreferences, isAdult: Boolean): ContentGrade {
            val value = preferences.getInt(
                KEY,
                when (isAdult) {
                    true -> ALL.value
                    false -> KID.value
                }
            )

            // first throws NoSuchElementException if the saved Int matches no grade.
            return values().first { it.value == value }
        }

        fun clear(preferences: SharedPreferences) {
            preferences.edit().remove(KEY).apply()
        }
    }
}
