/*
 * Holds three lists of year integers, one per language, each empty by default, plus a factory that
 * returns its Gson type adapter.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.RankingYearsTypeAdapter

data class RankingYears(
    val english: List<Int> = emptyList(),
    val korean: List<Int> = emptyList(),
    val japanese: List<Int> = emptyList()
) {
    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T = RankingYearsTypeAdapter(gson) as T
    }
}
