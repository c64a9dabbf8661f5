/*
 * Carries one genre id string as a ranking preference value.
 */
package com.lorvarix.library.data.core.ranking

data class RankingPreference(
        val genreId: String)
