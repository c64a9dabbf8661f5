/*
 * Applies a fixed subscription type to the given user. Case indexes 0 and 2 set the email
 * subscription, and every other index sets the push subscription. Each call changes exactly one of
 * the two.
 */
package app.actions

import com.braze.enums.NotificationSubscriptionType

import com.braze.BrazeUser

import kotlin.jvm.functions.Function1

/**
 * A lambda setting up a specific [NotificationSubscriptionType].
 */
class NotificationSubscriptionLambda(val subscriptionType: NotificationSubscriptionType, val caseIndex: Int) : Function1<BrazeUser, Unit> {
    override fun invoke(value: BrazeUser) {
        with(value) {
            when (caseIndex) {
                0, 2 -> setEmailNotificationSubscriptionType(subscriptionType)
                else -> setPushNotificationSubscriptionType(subscriptionType)
            }
        }
    }
}
