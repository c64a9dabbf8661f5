/*
 * Runs one of three user-related jobs, chosen by mode, when invoked. Mode 0 checks both ids before
 * building a binding event. Mode 1 stores a card built from userId under externalId and then
 * announces the update. Other modes switch the active user: pending work is flushed on the old
 * user device manager, the new id is recorded, manager.userDeviceManager is replaced with a fresh
 * provider, the replacement is synced and refreshed, and the old provider is stopped last.
 */
package app.actions2

import app.api.ContentCardsUpdatedEvent
import app.messages.BLANK_EXTERNAL_ID
import app.messages.BLANK_USER_ID
import app.messages.DateFormats
import app.messages.LogLevel2
import app.messages.LogTarget
import app.messages.Logger2
import app.messages.StringSizes
import bo.app.ContentCardPayload
import bo.app.EmailBindingFactory
import bo.app.EventBuilder
import bo.app.UserDependencyProvider
import com.appboy.events.FeedUpdatedEvent
import kotlin.concurrent.withLock

/**
 * Mode 0 sends a binding event for [userId] and [externalId], mode 1 stores a content card payload,
 * and any other mode switches the current user to [userId].
 */
class SetUserIdTask(
    val userId: String?,
    val manager: BrazeManager,
    val externalId: String?,
    val mode: Int
): () -> Unit {
    /**
     * Takes externalId before manager and always selects mode 0, the binding path.
     */
    constructor(userId: String?, externalId: String?, manager: BrazeManager) : this(userId, manager, externalId, 0)

    override fun invoke() {
        when (mode) {
            0 -> {
                val userId = userId

                // The block returns false at the first blank value and logs that one to LogTarget.
                // When userId is blank, externalId is therefore never checked or reported.
                val useAlias: Boolean =  run {
                    if (userId.isNullOrBlank()) {
                        Logger2.log(LogTarget,  LogLevel2.WARNING, null, BLANK_USER_ID)

                        return@run false
                    }

                    if (externalId.isNullOrBlank()) {
                        Logger2.log(LogTarget,  LogLevel2.WARNING, null, BLANK_EXTERNAL_ID)

                        return@run false
                    }

                    true
                }

                // On failure, a second warning goes through manager and no binding is created or
                // sent.
                if (!useAlias) {
                    // The faulty arguments were already logged inside the block above.

                    Logger2.log(manager, LogLevel2.WARNING, null, INVALID_CHANGE)

                    return
                }

                // Both values were checked above
                @Suppress("NAME_SHADOWING") val externalId: String = externalId!!

                // userId!! cannot throw here, because useAlias is true only after isNullOrBlank
                // returned false. If createBinding returns null, no event is sent.
                EmailBindingFactory
                    .createBinding(userId!!, externalId)
                    ?.let(manager.userDeviceManager.eventManager::sendEvent)
            }
            1 -> {
                // Mode 1 needs a non-null userId; null throws NullPointerException before anything
                // is logged.
                val userId = userId!!

                if (userId.isBlank()) {
                    // A blank userId is logged together with externalId using template 2, and
                    // nothing is stored or posted.
                    Logger2.log(manager, LogLevel2.WARNING, null, StringPairLogMessage(externalId, userId, 2))
                } else {
                    val payload = ContentCardPayload(userId)
                    // externalId is passed through unchanged and may be null.
                    manager
                        .userDeviceManager
                        .contentCardsStorage
                        .add(payload, externalId)
                    // The update event is built after add, so it comes from storage that already
                    // holds the new card.
                    manager
                        .eventMessenger
                        .post(
                            manager
                                .userDeviceManager
                                .contentCardsStorage
                                .buildUpdatedEvent(),
                            ContentCardsUpdatedEvent::class.java
                        )
                }
            }
            else -> {
                val userId = userId

                // The test is for empty, not blank: a userId made of spaces passes and reaches the
                // size check.
                if (userId.isNullOrEmpty()) {
                    Logger2.log(manager, LogLevel2.WARNING, null, EMPTY_USER_ID)
                } else if (StringSizes.byteSize(userId) > 997L) {
                    Logger2.log(manager, LogLevel2.WARNING, null, StringLogMessage(userId, 5))
                } else {
                    val brazeUser = manager.brazeUser
                    // The id is read once under the lock. Later branches compare against this
                    // snapshot, not against the live field.
                    val currentUserId = brazeUser.lock.withLock { brazeUser.externalId }

                    // Same user: no switch happens. Only a non-blank externalId updates the
                    // signature on the existing user device manager.
                    if (currentUserId == userId) {
                        Logger2.log(manager, LogLevel2.INFO, null, StringLogMessage(userId, 6))

                        if (!externalId.isNullOrBlank()) {
                            Logger2.log(manager, message = StringLogMessage(externalId, 7))
                            manager
                                .userDeviceManager
                                .signatureStore
                                .setSignature(externalId)
                        }
                    } else {
                        // The flush runs first, while manager.userDeviceManager still belongs to
                        // the previous user.
                        manager
                            .userDeviceManager
                            .dispatchManager
                            .flush()

                        // An empty current id means the present user has none. That user is given
                        // userId in place; otherwise listeners receive an empty feed for the new
                        // user.
                        if (currentUserId == "") {
                            Logger2.log(manager, LogLevel2.INFO, null, StringLogMessage(userId, 8))
                            // The current user id is set again after onUserChanging, on both
                            // branches.
                            manager.offlineUserStorageProvider.setCurrentUserId(userId)

                            val user = manager.brazeUser
                            Logger2.log(user, LogLevel2.VERBOSE, null, StringLogMessage(userId, 15))
                            user.lock.withLock {
                                // The check is repeated under the lock. It throws only if another
                                // thread set a different non-empty id after the snapshot; an empty
                                // id or the same id passes.
                                if (user.externalId != "" && user.externalId != userId) {
                                    throw IllegalArgumentException(
                                        "setExternalId can not be used to change the external ID of a UserCache from a non-empty value to a new value. Was: [${user.externalId}], tried to change to: [$userId]"
                                    )
                                }
                                // The field and the user cache both receive the new id before the
                                // lock is released.
                                user.externalId = userId
                                user.userCache.setExternalId(userId)
                            }
                        } else {
                            // Example: current "a" and new "b" logs both ids with template 3, then
                            // posts an empty feed list for "b" stamped with the current time in
                            // seconds.
                            Logger2.log(manager, LogLevel2.INFO, null, StringPairLogMessage(currentUserId, userId, 3))
                            manager
                                .eventMessenger
                                .post(
                                    FeedUpdatedEvent(ArrayList(), userId, false, DateFormats.currentTimeSeconds()),
                                    FeedUpdatedEvent::class.java
                                )
                        }

                        // onUserChanging runs on the old user device manager, before it is
                        // replaced.
                        manager
                            .userDeviceManager
                            .eventManager
                            .onUserChanging()
                        manager.offlineUserStorageProvider.setCurrentUserId(userId)

                        // The old provider is kept so it can be stopped only after the replacement
                        // is fully set up.
                        val previousUserDeviceManager = manager.userDeviceManager
                        // Built from the manager's shared dependencies and the current
                        // BrazeManager offline and disabled flags. Every later userDeviceManager
                        // read in this method gets the new user's objects.
                        manager.userDeviceManager = UserDependencyProvider(
                            manager.applicationContext,
                            manager.offlineUserStorageProvider,
                            manager.configurationProvider,
                            manager.eventMessenger,
                            manager.deviceIdReader,
                            manager.registrationDataProvider,
                            BrazeManager.offlineMode,
                            BrazeManager.sdkDisabled,
                            manager.testUserDeviceLoggingManager
                        )

                        // The signature goes into the replacement's store, not the old one.
                        if (!externalId.isNullOrBlank()) {
                            Logger2.log(manager, message = StringLogMessage(externalId, 9))
                            manager
                                .userDeviceManager
                                .signatureStore
                                .setSignature(externalId)
                        }

                        // sync, onUserChanged and the request submission below all run on the
                        // replacement provider.
                        manager
                            .userDeviceManager
                            .syncManager
                            .sync()
                        manager
                            .userDeviceManager
                            .eventManager
                            .onUserChanged()
                        manager
                            .userDeviceManager
                            .eventManager
                            .submitRequest(
                                EventBuilder
                                    .Builder()
                                    .build()
                            )
                        manager.requestRefresh(false)
                        // The old provider is stopped last, after the replacement has taken over
                        // and a refresh has been requested.
                        previousUserDeviceManager.stop()
                    }
                }
            }
        }
    }
}
