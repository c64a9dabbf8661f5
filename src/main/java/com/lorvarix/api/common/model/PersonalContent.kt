/*
 * Converts one item of a user's personal content list, read from JSON by Gson, into a
 * UserContent.Body row for display. toUserContent copies the identity fields and takes badges from
 * getBadges. It picks the description by the subscription flag: either the completion state or
 * last-episode date, or a relative time since viewing. Dates use two-digit years in the default
 * locale, with a new SimpleDateFormat built on each call.
 */
package com.lorvarix.api.common.model

import app.core.resource.provider.ResourceProvider
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.api.common.model.user.UserContent
import com.lorvarix.comics.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class PersonalContent(
    val type: ContentType,
    @SerializedName("idLorvarixObject")
    val id: Long,
    val alias: String,
    val title: String = "",
    @SerializedName("badges")
    val _badges: String? = null,
    @SerializedName("identities")
    private val _authors: List<Identity>? = null,
    val locale: String = "kr",
    @SerializedName("viewedAt")
    val timestamp: Long = 0L,
    val updatedAt: Long = 0L,
    val isAdult: Boolean = false,
    val notification: Boolean = false,
    @SerializedName("contentsState")
    private val contentsState: String?,
    @SerializedName("lastEpisodePublishedAt")
    val lastEpisodePublishedAt: Long = 0L
) {
    fun authors(): String {
        // Uses joinToString's default ", " separator, so a null or an empty author list both give
        // an empty string.
        return _authors?.joinToString { it.name } ?: ""
    }

    fun getBadges(): String {
        // Appends the adult badge only when the flag is set and containsBadge does not find it, so
        // it is never added twice; e.g. null badges with isAdult true give just the adult badge
        // value.
        var result = _badges ?: ""
        if (isAdult && !result.containsBadge(Badge.ADULT)) {
            result += Badge.ADULT.value
        }
        return result
    }

    /**
     * Open so subclasses can change the check; the base rule rejects an empty alias, an empty
     * title, or a null or empty author list.
     */
    open fun isValid(): Boolean {
        if (alias.isEmpty()) {
            return false
        }
        if (title.isEmpty()) {
            return false
        }
        return _authors != null && _authors.isNotEmpty()
    }

    fun toUserContent(
        resourceProvider: ResourceProvider,
        isSubscribe: Boolean
    ): UserContent.Body {
        return UserContent.Body(
            contentId = id.toString(),
            alias = alias,
            locale = locale,
            title = title,
            description = if (isSubscribe) {
                getCompleteOrYearDayMonth(resourceProvider)
            } else {
                getTimeString(resourceProvider, timestamp)
            },
            contentType = type.value,
            badge = getBadges(),
            notification = notification,
            updatedAt = updatedAt
        )
    }

    /**
     * Completion is checked first, so a completed series never shows its date; with no episode
     * date (zero or less) the description is empty.
     */
    private fun getCompleteOrYearDayMonth(resourceProvider: ResourceProvider): String = when {
        contentsState == KEYWORD_COMPLETED -> resourceProvider.getString(R.string.completed)
        lastEpisodePublishedAt > 0L -> getYearMonthDayByTimeStamp(lastEpisodePublishedAt, resourceProvider)
        else -> ""
    }

    // Relative time: now, minutes, hours, yesterday, days (under four), then the plain date.
    private fun getTimeString(resourceProvider: ResourceProvider, timeStamp: Long): String {
        // timestamp holds the JSON viewedAt value; a future value gives a negative difference and
        // lands in the now branch.
        val since = System.currentTimeMillis() - timeStamp
        return when {
            since < 60_000L -> resourceProvider.getString(R.string.lzc_date_now)
            since < 60_000L * 60 -> resourceProvider.getQuantityString(R.plurals.recently_min, (since / (60_000L)).toInt())
            // Counts are truncated by integer division: 90 minutes is 5,400,000 ms, so the hour
            // plural gets 5,400,000 / 3,600,000 = 1.
            since < 60_000L * 60 * 24 -> resourceProvider.getQuantityString(R.plurals.recently_hour, (since / (60_000L * 60)).toInt())
            since < 60_000L * 60 * 24 * 2 -> resourceProvider.getString(R.string.lzc_date_yesterday)
            // Only counts 2 and 3 reach this branch, since anything under two days is yesterday;
            // 2.5 days gives 2.
            since < 60_000L * 60 * 24 * 4 -> resourceProvider.getQuantityString(R.plurals.recently_day, (since / (60_000L * 60 * 24)).toInt())
            else -> getYearMonthDayByTimeStamp(timeStamp)
        }
    }

    private fun getYearMonthDayByTimeStamp(timeStamp: Long): String = SimpleDateFormat(
        "yy.MM.dd",
        Locale.getDefault()
    ).format(Date(timeStamp))

    private fun getYearMonthDayByTimeStamp(
        timeStamp: Long,
        resourceProvider: ResourceProvider
    ): String {
        val date = SimpleDateFormat(
            "yy.MM.dd",
            Locale.getDefault()
        ).format(Date(timeStamp)).toString()
        val format = resourceProvider.getString(R.string.library_fragment_last_updated_date)
        // String.format puts the date into the placeholder of the localized resource text.
        return String.format(format, date)
    }

    companion object {
        private const val KEYWORD_COMPLETED = "completed"
    }
}
