/*
 * Picks the label for a user's free timer: the remaining-expiration text built from
 * remainingExpire and the hours and minutes strings, or the free string.
 */
package app.viewer

import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.model.UserFreeTimer
import kotlin.jvm.internal.NumberUtils

class FreeTimerFormatter(
    private val timer: UserFreeTimer?,
    private val mode: Int
) {
    fun formatFreeTimer(hours: String, minutes: String, free: String): String {
        return when (mode) {
            // Mode 0 uses the remaining time only for a CLOSE timer whose expiredAt is not -1.
            0 -> if (timer != null && timer.type == UserFreeTimerType.CLOSE && timer.expiredAt != -1L) {
                NumberUtils.getRemainingExpirationMinutes(timer.remainingExpire, hours, minutes)
            } else free
            else -> when (timer?.type) {
                UserFreeTimerType.OPEN -> NumberUtils.getRemainingExpirationMinutes(timer.remainingExpire, hours, minutes)
                else -> free
            }
        }
    }
}
