/*
 * Builds a push-bundle log message lazily, so the bundle is turned into text only when invoke
 * runs.
 */
package app.braze.notifications

import android.os.Bundle

internal class AddedActionLogger(
    private val messageBundle: Bundle?,
    private val position: Int
) : Function0<Any> {
    /**
     * Only position 0 gives the added-action wording; every other value gives the payload-received
     * wording.
     */
    override fun invoke(): Any = when (position) {
        0 -> ("Added action with bundle: $messageBundle")
        else -> ("Push message payload received: $messageBundle")
    }
}
