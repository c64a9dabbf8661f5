/*
 * Runs one event-related action, chosen by mode, each time it is invoked. Each branch looks up
 * manager.userDeviceManager at call time, so it acts on whichever user device manager is current
 * when it runs, not when it was built.
 */
package app.actions2

import app.messages.LogLevel2
import app.messages.Logger2
import bo.app.EmailBindingFactory
import bo.app.EventBuilder
import com.appboy.events.FeedUpdatedEvent

/**
 * Mode 0 requests an immediate flush, mode 1 sends the current binding event, mode 2 submits
 * a default request and any other mode posts the feed event.
 */
class BrazeActionRunner(
    val manager: BrazeManager,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The flush request is logged at info level with no throwable before the flush is
                // requested.
                Logger2.log(manager, LogLevel2.I, null, IMMEDIATE_FLUSH_REQUESTED)

                manager
                    .userDeviceManager
                    .eventManager
                    .requestImmediateFlush()
            }
            1 -> {
                // When there is no current binding, ?.let skips the call and nothing is sent.
                EmailBindingFactory
                    .currentBinding()
                    ?.let(manager.userDeviceManager.eventManager::sendEvent)
            }
            2 -> {
                // Submits a freshly built request that carries only the builder's defaults.
                manager
                    .userDeviceManager
                    .eventManager
                    .submitRequest(
                        EventBuilder
                            .Builder()
                            .build()
                    )
            }
            else -> {
                // The feed event is built from feedStorage at invocation time and posted with
                // FeedUpdatedEvent as its class key.
                manager
                    .eventMessenger
                    .post(
                        manager
                            .userDeviceManager
                            .feedStorage
                            .buildFeedEvent(),
                        FeedUpdatedEvent::class.java
                    )
            }
        }
    }
}
