/*
 * Holds three private lists of ranking years, one per language.
 */
package com.lorvarix.library.data.core.ranking

data class RankingYears(
        private val english: List<Int>,
        private val korean: List<Int>,
        private val japanese: List<Int>)
