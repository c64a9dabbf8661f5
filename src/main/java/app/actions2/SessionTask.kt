/*
 * Applies an enabled flag to parts of a session, chosen by mode; the two-argument constructor
 * fixes the mode at 1. Mode 0 passes the flag to one component. Mode 1 either publishes a content
 * cards update or calls m().a. Any other mode passes the flag to two components and, when an image
 * loader instance exists, to the image loader.
 */
package app.actions2

import app.messages.LogLevel2
import app.messages.Logger2
import events.ContentCardsUpdatedEvent
import images.ConfigurationStore

class SessionTask(
    private val manager: AuthSession,
    private val enabled: Boolean,
    private val mode: Int,
) : () -> Unit {
    constructor(manager: AuthSession, enabled: Boolean) : this(manager, enabled, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                manager.userDeviceManager.i().b(enabled)
            }

            1 -> {
                if (enabled) {
                    manager.eventManager.a(
                        manager.userDeviceManager.j().b(),
                        ContentCardsUpdatedEvent::class.java
                    )
                } else {
                    // When this check fails, nothing is sent and only the refusal is logged.
                    if (manager.userDeviceManager.e().m()) {
                        manager.userDeviceManager.m().a(
                            manager.userDeviceManager.j().e(),
                            manager.userDeviceManager.j().f()
                        )
                    } else {
                        Logger2.log(manager, message = SessionMessages.refreshNotAllowed)
                    }
                }
            }

            else -> {
                manager.userDeviceManager.m().b(enabled)
                manager.userDeviceManager.d().a(enabled)

                if (manager.imageLoaderInstance != null) {
                    Logger2.log(manager, message = ComponentBase(enabled, 4))

                    // Throws ClassCastException if the loader is not a ConfigurationStore. Both
                    // log lines run before the flag is set.
                    val imageLoader = manager.imageLoader as ConfigurationStore
                    Logger2.log(imageLoader, priority = LogLevel2.I, message = ComponentBase(enabled, 5))

                    imageLoader.enabled = enabled
                }
            }
        }
    }
}
