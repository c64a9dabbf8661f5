package app.episodelist

import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.UserFreeTimer
import kotlin.jvm.internal.NumberUtils

/**
 * One episode row of the episode list: the episode as the list loads it, and what its row shows
 * from it.
 */
data class EpisodeItem(
    val episodeId: String,
    val episodeName: String,
    val episodeSeq: Int,
    val image: String,
    val episodeCoin: Int,
    val point: Int,
    val episodeDisplayTitle: String,
    val episodeDisplayName: String,
    val episodeArtistComment: String,
    val episodeDisplayType: String,
    val episodeBadge: String,
    val hasBgm: Boolean,
    val hasSide: Boolean,
    val openedAt: Long,
    val freedAt: Long,
    val publishedAt: Long,
    val updatedAt: Long,
    val isViewed: Boolean,
    val isPurchased: Boolean,
    val lastViewed: Boolean,
    val isOpenSale: Boolean,
    val date: String,
    val isFree: Boolean,
    val isLocked: Boolean,
    val userFreeTimer: UserFreeTimer?,
    val isPurchasable: Boolean,
    val expiredDays: Long?,
    val hasExpiredDay: Boolean,
    val isOpenedTimer: Boolean,
) {
    /** The episode last read is the selected row. */
    val selected: Boolean get() = lastViewed
    val isSelected: Boolean get() = selected

    val thumbnailUrl: String get() = image
    val count: String get() = episodeDisplayName
    val label: String get() = episodeDisplayTitle
    val badges: String get() = episodeBadge
    val caption: String get() = date

    /** The free-timer icon shows for an episode under a user free timer; the open drawable while it runs open. */
    val arrowVisible: Boolean get() = userFreeTimer != null
    val titleVisible: Boolean get() = isOpenSale
    /** The selected row's background. */
    val badgeVisible: Boolean get() = selected
    /** The thumbnail's read mark. */
    val subtitleVisible: Boolean get() = isViewed

    val badgeViewVisible: Boolean get() = isPurchased
    val coinCount: Int get() = episodeCoin
    val coinVisible: Boolean get() = isPurchasable
    val freeInDays: Long? get() = expiredDays
    val freeInDaysVisible: Boolean get() = hasExpiredDay
    val freeTimerCloseVisible: Boolean get() = isFree
    val freeTimerOpenVisible: Boolean get() = isOpenSale

    /** The free text, or the time left while a closing timer runs. */
    fun freeTimerCloseText(hoursFormat: String, minutesFormat: String, free: String): String =
        remaining(UserFreeTimerType.CLOSE)?.let { NumberUtils.getRemainingExpirationMinutes(it, hoursFormat, minutesFormat) } ?: free

    /** The open text, or the time left while an open timer runs. */
    fun freeTimerOpenText(hoursFormat: String, minutesFormat: String, open: String): String =
        remaining(UserFreeTimerType.OPEN)?.let { NumberUtils.getRemainingExpirationMinutes(it, hoursFormat, minutesFormat) } ?: open

    private fun remaining(type: UserFreeTimerType): Long? =
        userFreeTimer?.takeIf { it.type == type && it.remainingExpire > 0 }?.remainingExpire
}
