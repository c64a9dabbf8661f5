package app.actions2

import com.appboy.enums.NotificationSubscriptionType

/**
 * Mode 0 describes an email subscription failure, any other mode a push subscription failure.
 */
class NotificationSubscriptionLogger(
    val subscription: NotificationSubscriptionType,
    val mode: Int
): () -> String {
    /**
     * Only mode 0 means email. Every other value, negatives included, reports push.
     */
    override fun invoke(): String = when (mode) {
        0 -> "Failed to set email notification subscription to: $subscription"
        else -> "Failed to set push notification subscription to: $subscription"
    }
}
