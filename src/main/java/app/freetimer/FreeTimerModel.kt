package app.freetimer

import com.lorvarix.api.common.enums.UserFreeTimerType

/**
 * One comic of the daily free top row: its wait-for-free timer state, the time left and the full
 * timer length in milliseconds.
 */
data class FreeTimerModel(
    @JvmField val comicId: String,
    @JvmField val alias: String,
    @JvmField val title: String,
    @JvmField val thumbnail: String?,
    @JvmField val type: UserFreeTimerType,
    @JvmField val remainingTime: Long,
    @JvmField val totalTime: Long
)
