/*
 * Holds one parcelable catalogue entry and derives display values from its fields: media URIs and
 * paths picked by media key, a slash-joined schedule of days, and two hidden checks, one against a
 * comic and one against user filters. The schedule text flows from getSchedule into calculateTen.
 * The comic check runs the target-URL match first and falls back to the option rules only when
 * that match fails.
 */
package com.lorvarix.api.common.model.inventory

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.lorvarix.api.adapter.inventory.InventoryItemGsonTypeAdapter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.legacy.model.Schedule
import kotlinx.parcelize.Parcelize
import schedule.Period as ComicsModule
import java.util.Locale

@Parcelize
data class InventoryItem(
    val id: Long,
    val lorvarixObjectType: ContentType,
    val contentId: Long,
    val alias: String,
    val title: String,
    val description: String,
    val synopsis: String,
    val authors: List<Identity>,
    val badges: String,
    val genreIds: List<String>,
    val targetUrl: String,

    val mediaList: List<InventoryMedia>,
    val schedule: Schedule? = null,
    val inventoryOption: InventoryOption? = null,
    val freedEpisodeSize: Long,
    val updatedAt: Long,
    val filters: List<String>,
    val itemUpdatedAt: Long,
) : Parcelable {

    fun synopsis(): String = synopsis

    fun alias(): String = alias

    fun authors(): String = authors.joinToString { it.name }

    /**
     * Returns an empty string when no entry has the key, and also when two or more do, because
     * singleOrNull yields null for both cases.
     */
    fun mediaUri(baseUrl: String, mediaKey: String): String = mediaList
        .filter { mediaKey == it.mediaKey }
        .map { "$baseUrl/${it.path()}" }
        .singleOrNull() ?: ""

    /**
     * Takes the first path in list order, or an empty string when mediaList is empty.
     */
    fun mediaUri(baseUrl: String): String = mediaUris(baseUrl).firstOrNull() ?: ""

    fun mediaUris(baseUrl: String): List<String> = mediaPaths().map { "$baseUrl/$it" }

    fun mediaPath(mediaKey: String): String = mediaList
        .filter { mediaKey == it.mediaKey }
        .map { it.path() }
        .singleOrNull() ?: ""

    fun mediaPaths(): List<String> = mediaList
        .map { it.path() }

    /**
     * Returns null both when no entry has this key and when that entry gives none.
     */
    fun streamThumbUri(): String? = mediaList
        .firstOrNull { it.mediaKey == "thumbMobile" }
        ?.streamThumbUri()

    fun streamUri(): String? = mediaList
        .firstOrNull { it.mediaKey == "streamingMobile" }
        ?.streamUri()

    /**
     * A missing schedule acts as anchor 0 with no periods, so the result is empty. For anchor 0
     * with DAY_10 and the US locale, the days are 10, 20 and 30, giving "10/20/30th"; anchor 1
     * gives "1/11/21st".
     */
    fun getSchedule(locale: Locale): String {
        val periodAnchor = schedule?.anchor ?: 0
        val periods = schedule?.periods ?: emptyList()

        // An anchor of 0 stands for the 10th day
        val firstDay = if (periodAnchor == 0) periodAnchor + 10 else periodAnchor
        val days = listOf(firstDay.toString())

        return calculateTen(locale, firstDay, periods, 2, days)
    }

    /**
     * Appends count more days, each 10 past the previous one. The suffix depends on the locale
     * and, for the US, on the last day only.
     */
    private fun calculateTen(locale: Locale, value0: Int, periods: List<ComicsModule>, count0: Int, acc0: List<String>): String {
        var value = value0
        var count = count0
        var days = acc0

        while (true) {
            // The periods never change inside the loop, so lacking DAY_10 returns an empty string
            // whatever the count.
            if (!periods.contains(ComicsModule.DAY_10)) {
                return ""
            }
            if (count == 0) {
                break
            }

            value += 10
            count -= 1
            days = days + "${value}"
        }

        val separator = "/"
        val suffix =
            when {
                locale == Locale.KOREA -> "\uc77c"
                locale == Locale.JAPAN -> "\u65e5"
                locale == Locale.US -> when (value % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                else -> ""
            }

        return "${days.joinToString(separator)}$suffix"
    }

    /**
     * A target URL that names the same comic hides the item outright. With no option or no normal
     * rules, the item is not hidden.
     */
    fun isHidden(comic: Comic): Boolean = if (targetIsSameWithGivenComic(comic)) {
        true
    } else {
        inventoryOption?.normal?.let {
            optionNormalMatchingWithGivenComic(it, comic)
        } ?: false
    }

    /**
     * With filters ["a", ""], the item is hidden for user filters ["b"] and shown for ["a"]. Empty
     * entries never count as a match.
     */
    fun isHidden(userFilters: List<String>): Boolean {
        if (filters.isEmpty()) return false

        return filters.none { it.isNotEmpty() && userFilters.contains(it) }
    }

    // True when the comic is outside the option's comics, or, if none are listed, outside its genres
    private fun optionNormalMatchingWithGivenComic(normal: Normal, comic: Comic): Boolean =
        if (normal.comics.isNotEmpty()) {
            !normal.comics.any { it == comic.alias }
        } else if (normal.genreIds.isNotEmpty()) {
            !normal.genreIds.any { comic.genresId.contains(it) }
        } else {
            false
        }

    /**
     * Only URLs whose authority equals the comic content type's value are compared. The first path
     * segment must equal the comic alias.
     */
    private fun targetIsSameWithGivenComic(comic: Comic): Boolean {
        val uri = Uri.parse(targetUrl)
        return if (uri.authority == ContentType.COMIC.value) {
            uri.pathSegments?.firstOrNull() == comic.alias
        } else {
            false
        }
    }

    companion object {
        /**
         * Because T is reified, the cast is checked at the call site and throws ClassCastException
         * when the adapter is not a T.
         */
        inline fun <reified T> typeAdapter(gson: Gson): T = InventoryItemGsonTypeAdapter(gson) as T
    }
}
