package app.comic.viewer

import android.net.Uri
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType
import com.lorvarix.library.core.LorvarixLocaleType
import image.ImageScaleType

/**
 * The purchase dialog's values and its three timer values, in the order the view model reads them.
 */
data class EpisodePurchaseDialogValues(
    val data: EpisodePurchaseData,
    val timeOutFreeEndedAt: Long,
    val remainingWaitForFreeTime: Long,
    val remainingMemberOpenTime: Long
)

/**
 * The viewer purchase view model's data mapper (ViewModelDependencies): builds the dialog values
 * for the next episode and the episodes a bulk purchase covers. The wait-for-free countdown runs
 * to the comic's free timer end; the member countdown to the next episode's member open time.
 */
operator fun ViewModelDependencies.invoke(
    comic: Comic,
    nextEpisode: BaseEpisode<*>,
    type: EpisodePurchaseDialogType,
    bulkRewardPoint: Int,
    episodes: ArrayList<BaseEpisode<*>>
): EpisodePurchaseDialogValues {
    val now = System.currentTimeMillis()
    val isKorea = LorvarixLocaleType.KOREA == userRepository.localeType
    val scale = ImageScaleType.THUMB
    val thumbUrl = Uri.parse(configRepository.ccdnUrl).buildUpon()
        .appendEncodedPath("v2/comics/${comic.id}/images/${scale.path}.webp?updated=${comic.updatedAt}&width=${scale.size}")
        .build()
        .toString()
    val nextEpisodeName = nextEpisode.display?.title
    val bulkLastEpisodeName = episodes.lastOrNull()?.display?.title
    val bulkCoins = episodes.sumOf { it.coin }
    val isShowSingle = when (type) {
        EpisodePurchaseDialogType.SINGLE, EpisodePurchaseDialogType.SINGLE_COLLECT -> true
        EpisodePurchaseDialogType.BULK, EpisodePurchaseDialogType.BULK_COLLECT -> false
        EpisodePurchaseDialogType.SINGLE_OR_BULK -> episodes.size <= 1
    }
    val freeTimerEndedAt = comic.comicFreeTimer?.endedAt ?: 0L
    val remainingWaitForFreeTime = (freeTimerEndedAt - now).coerceAtLeast(0L)
    val isShowWaitForFreeOpenTimer = remainingWaitForFreeTime > 0L
    val remainingMemberOpenTime = (nextEpisode.memberOpenTime - now).coerceAtLeast(0L)
    val isShowMemberOpenTimer = !isShowWaitForFreeOpenTimer && remainingMemberOpenTime > 0L
    val data = EpisodePurchaseData(
        type, isKorea, thumbUrl, nextEpisodeName, bulkLastEpisodeName, bulkRewardPoint,
        nextEpisode.coin, episodes.size, bulkCoins, isShowWaitForFreeOpenTimer, isShowMemberOpenTimer,
        isShowSingle, comic, nextEpisode, episodes
    )
    return EpisodePurchaseDialogValues(data, freeTimerEndedAt, remainingWaitForFreeTime, remainingMemberOpenTime)
}
