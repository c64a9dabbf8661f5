/*
 * Wraps a Snowplow tracker for the app: one lazily built emitter and subject are shared by each
 * Tracker that namespace creates, and the newest becomes currentTracker. Every tracking method
 * turns an app event into a Snowplow event and hands it to currentTracker, so nothing is recorded
 * until changeLocale has run once. The subject's user id is read from shared preferences on first
 * use and written back on sign-in.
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
 * Preference key under which the signed-in user id survives app restarts.
 */
private const val KEY_USER_ID = "userId"

internal class LorvarixInternalTracker(
        private val context: Context,
        private val appId: String
) {
    /**
     * Stays null until changeLocale runs; every track call goes through ?. so events sent before
     * that are silently dropped.
     */
    private var currentTracker: Tracker? = null

    /**
     * Snowplow's endpoint.
     */
    private val emitter: Emitter by lazy {
        // Each event is sent on its own over HTTPS using GET, because the buffer option is Single.
        Emitter.EmitterBuilder("events.tracker.example", context)
                .security(RequestSecurity.HTTPS)
                .method(HttpMethod.GET)
                .option(BufferOption.Single)
                .emptyLimit(0)
                .tick(5)
                .build()
    }

    /**
     * Because one subject is reused by every tracker, a user id set in signIn carries over when
     * the locale changes; on first access it holds the stored id, or null if none was saved.
     */
    private val subject: Subject by lazy {
        val sub = Subject.SubjectBuilder()
                .context(context)
                .build()
        sub.also {
            it.setUserId(sharedPreferences.getString(KEY_USER_ID, null))
        }
    }

    /**
     * Each call builds a fresh Tracker on the shared emitter and subject and replaces
     * currentTracker, so later events use the newest namespace.
     */
    private fun namespace(namespace: String): Tracker {
        val tracker = Tracker.TrackerBuilder(emitter, namespace, appId, context)
                .level(LogLevel.ERROR)
                .base64(false)
                .threadCount(2)
                .platform(DevicePlatforms.Mobile)
                .sessionContext(true)
                .subject(subject)
                .build()
        currentTracker = tracker
        return currentTracker ?: throw NullPointerException()
    }

    /**
     * Saves whatever id the subject now holds; a null id passed to putString removes the key.
     */
    private fun saveToPersistence() {
        // Snowplow keeps the user id under "uid" in the subject map.
        sharedPreferences
                .edit()
                .putString(KEY_USER_ID, subject.subject["uid"] as String?)
                .apply()
    }

    fun changeLocale(locale: String): Tracker {
        return namespace(locale)
    }

    /**
     * The total is computed from the items, not taken from the event: items at price 2.5 × 2 and
     * 1.0 × 3 give 5.0 + 3.0 = 8.0.
     */
    fun ecommerce(event: EcommerceTransactionEvent) {
        currentTracker?.track(
                EcommerceTransaction.builder()
                        .affiliation(event.affiliation)
                        .currency(event.currency)
                        .orderId(event.orderId)
                        .taxValue(event.taxValue)
                        .shipping(event.shipping)
                        .totalValue(event.items.sumByDouble { it.price * it.quantity })
                        .items(
                                event.items.map {
                                    EcommerceTransactionItem.builder()
                                            .itemId(it.itemId)
                                            .sku(it.sku)
                                            .price(it.price)
                                            .quantity(it.quantity)
                                            .currency(it.currency)
                                            .name(it.name)
                                            .category(it.category)
                                            .build()
                                }
                        )
                        .build()
        )
    }

    /**
     * Each screen view gets a new random UUID as its event id.
     */
    fun screen(name: String) {
        currentTracker?.track(
                ScreenView.builder()
                        .name(name)
                        .eventId(UUID.randomUUID().toString())
                        .build()
        )
    }

    /**
     * Sends the event's payload wrapped as a self-describing event.
     */
    fun send(event: LorvarixEvent) {
        currentTracker?.track(
                SelfDescribing.builder()
                        .eventData(event.payload())
                        .build()
        )
    }

    /**
     * The id is set and saved before the sign-in event is sent, so that event already carries the
     * new id.
     */
    fun signIn(userId: String?) {
        subject.setUserId(userId)
        saveToPersistence()
        send(SignInEvent())
    }

    /**
     * Takes a partly built structured event and gives it a new random event id before building it,
     * overwriting any id the caller set.
     */
    fun send(event: Structured.Builder<*>) {
        currentTracker?.track(event.eventId(UUID.randomUUID().toString()).build())
    }

    /**
     * This is lazy, so SP_LORVARIX_ANALYTICS, which is declared below, is already set by the time
     * anything reads these preferences.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SP_LORVARIX_ANALYTICS, Context.MODE_PRIVATE)
    }

    private val SP_LORVARIX_ANALYTICS = "lorvarixAnalytics"
}
