/*
 * Produces a log line naming a broadcast receiver type when invoked, with the wording chosen by
 * position.
 */
package app.braze.notifications

internal class BroadcastIntentLogger(
    private val receiver: BroadcastType?,
    private val position: Int
) : Function0<Any> {
    /**
     * Only 0 selects the original Appboy wording; any other position, including negatives, selects
     * the Braze one.
     */
    override fun invoke(): Any = when (position) {
        0 -> {
            ("Sending original Appboy broadcast receiver intent for $receiver")
        }
        else -> {
            ("Sending Braze broadcast receiver intent for $receiver")
        }
    }
}
