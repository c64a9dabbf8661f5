/*
 * Opens or closes a session on the current event manager only when an activity is given; a null
 * activity is just logged.
 */
package app.actions2

import android.app.Activity
import app.messages.LogLevel2
import app.messages.Logger2

/**
 * Mode 0 opens a session for [activity], any other mode closes it.
 */
class SessionToggleAction(
    val activity: Activity?,
    val manager: BrazeManager,
    val mode: Int
): () -> Unit {
    override fun invoke() {
        if (mode != 0) {
            if (activity == null) {
                // Closing with no activity logs a warning, while opening with no activity logs
                // only at info level.
                Logger2.log(manager, LogLevel2.WARNING, null, NULL_ACTIVITY_CLOSE)
            } else {
                // The event manager is resolved at invocation, so after a user switch this reaches
                // the new user's manager.
                manager
                    .userDeviceManager
                    .eventManager
                    .closeSession(activity)
            }
        } else {
            if (activity == null) {
                Logger2.log(manager, LogLevel2.INFO, null, NULL_ACTIVITY_OPEN)
            } else {
                manager
                    .userDeviceManager
                    .eventManager
                    .openSession(activity)
            }
        }
    }
}
