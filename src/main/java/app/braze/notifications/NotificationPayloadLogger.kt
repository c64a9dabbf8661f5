/*
 * Supplies a deferred log string about a BrazeNotificationPayload, with the text chosen by
 * position, so the payload's toString runs only when invoke is called.
 */
package app.braze.notifications

import com.braze.models.push.BrazeNotificationPayload

internal class NotificationPayloadLogger(
    private val notificationPayload: BrazeNotificationPayload?,
    private val position: Int
) : Function0<Any> {
    /**
     * Positions 0 and 1 give single-line messages; any other value puts the payload on a new line
     * after the creation text.
     */
    override fun invoke(): Any = when (position) {
        0 -> ("Using BrazeNotificationPayload: $notificationPayload")
        1 -> ("Setting public version of notification with payload: $notificationPayload")
        else -> ("Creating notification with payload:\n$notificationPayload")
    }
}
