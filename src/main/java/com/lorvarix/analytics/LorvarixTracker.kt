/*
 * Wraps a Snowplow Android tracker for one app id. The lazily built emitter and subject are shared
 * by every tracker that changeLocale creates, and the newest of those becomes the one all tracking
 * calls use. The subject's user id is restored from private shared preferences when the subject is
 * first built, and it is written back on each signIn. Until changeLocale has run, currentTracker
 * is null, so screen, ecommerce and both send overloads do nothing and their events are dropped.
 */
package com.lorvarix.analytics

import android.content.Context
import android.content.SharedPreferences
import com.lorvarix.analytics.event.EcommerceTransactionEvent
import com.lorvarix.analytics.event.LorvarixEvent
import com.lorvarix.analytics.event.SignInEvent
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.EcommerceTransaction
import com.snowplowanalytics.snowplow.tracker.events.EcommerceTransactionItem
import com.snowplowanalytics.snowplow.tracker.events.ScreenView
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel
import java.util.UUID

/**
 * Preferences key for the persisted user id; it is read when the subject is built and written by
 * saveToPersistence.
 */
private const val KEY_USER_ID = "userId"

class LorvarixTracker(
    private val context: Context,
    private val appId: String,
) {
    private val SP_LORVARIX_ANALYTICS = "lorvarixAnalytics"

    /**
     * Built on first use; BufferOption.Single sends each event in its own GET request over HTTPS
     * instead of batching events.
     */
    private val emitter: Emitter by lazy {
        Emitter.EmitterBuilder("collector.example", context)
            .security(RequestSecurity.HTTPS)
            .method(HttpMethod.GET)
            .option(BufferOption.Single)
            .emptyLimit(0)
            .tick(5)
            .build()
    }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SP_LORVARIX_ANALYTICS, Context.MODE_PRIVATE)
    }

    private val subject: Subject by lazy {
        Subject.SubjectBuilder()
            .context(context)
            .build().also {
                // Restores the user id saved by an earlier signIn, or null if none was saved.
                it.setUserId(sharedPreferences.getString(KEY_USER_ID, null))
            }
    }

    private var currentTracker: Tracker? = null

    private fun saveToPersistence() {
        // Reads the id back from the subject's uid entry. A null id removes the stored key,
        // because putString with null acts as a remove.
        sharedPreferences.edit().putString(KEY_USER_ID, subject.subject["uid"] as String?).apply()
    }

    /**
     * Builds a fresh tracker on each call with locale as its namespace, sharing the single emitter
     * and subject. It then replaces currentTracker, so later events go out under the new
     * namespace.
     */
    private fun namespace(locale: String): Tracker {
        return Tracker.TrackerBuilder(emitter, locale, appId, context)
            .level(LogLevel.ERROR)
            .base64(false)
            .threadCount(2)
            .platform(DevicePlatforms.Mobile)
            .sessionContext(true)
            .subject(subject)
            .build().also { currentTracker = it }
    }

    fun changeLocale(locale: String): Tracker = namespace(locale)

    /**
     * The id is set on the shared subject before the sign-in event is sent, so that event already
     * carries the new id.
     */
    fun signIn(userId: String?) {
        subject.setUserId(userId)
        saveToPersistence()
        send(SignInEvent())
    }

    fun screen(name: String) {
        currentTracker?.track(
            ScreenView.builder()
                .name(name)
                .eventId(UUID.randomUUID().toString())
                .build()
        )
    }

    /**
     * totalValue is the sum of price times quantity over the items; for example, prices 1.5 and 2
     * at quantity one give 3.5.
     */
    fun ecommerce(event: EcommerceTransactionEvent) {
        // totalValue comes from the items alone: taxValue and shipping are passed through but
        // never added to it, and an empty item list gives 0.0.
        currentTracker?.track(
            EcommerceTransaction.builder()
                .affiliation(event.affiliation)
                .currency(event.currency)
                .orderId(event.orderId)
                .taxValue(event.taxValue)
                .shipping(event.shipping)
                .totalValue(event.items.sumOf { it.price.toDouble() * it.quantity.toDouble() })
                .items(event.items.map { item ->
                    EcommerceTransactionItem.builder()
                        .itemId(item.itemId)
                        .sku(item.sku)
                        .price(item.price)
                        .quantity(item.quantity)
                        .currency(item.currency)
                        .name(item.name)
                        .category(item.category)
                        .build()
                })
                .build()
        )
    }

    fun send(event: LorvarixEvent) {
        currentTracker?.track(
            SelfDescribing.builder()
                .eventData(event.payload())
                .build()
        )
    }

    /**
     * A new random event id is set on the builder before build, replacing any id the caller set.
     */
    fun send(event: Structured.Builder<*>) {
        currentTracker?.track(
            event.eventId(UUID.randomUUID().toString()).build()
        )
    }
}
