/*
 * Formats one of three log lines about an integer when invoked: an id taken from the extras
 * bundle, an invalid priority, or an invalid visibility.
 */
package app.braze.notifications

internal class NotificationIdLogger(
    private val position: Int,
    private val notificationId: Int?
) : Function0<Any> {
    /**
     * Positions other than 0 or 1 fall to the visibility message, and a null value prints as
     * "null".
     */
    override fun invoke(): Any = when (position) {
        0 -> ("Using notification id provided in the message's extras bundle: $notificationId")
        1 -> ("Received invalid notification priority $notificationId")
        else -> ("Received invalid notification visibility $notificationId")
    }
}
