/*
 * Handles broadcasts whose action is the app package name plus a push-received or
 * notification-opened suffix. A received push is only logged. An opened notification records an
 * app-open event and builds an extras bundle; when the uri extra passes h.c, it passes a view
 * intent for that uri, carrying those extras, through the builder from be.a. Other actions are
 * logged and ignored.
 */
package com.lorvarix.receiver

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.b.be
import android.util.Log
import com.appboy.d_2
import com.appboy.f.h
import com.lorvarix.analytics.event.AppOpenEvent
import com.lorvarix.sherlock.hub.AnalyticsHub

class AppboyBroadcastReceiver : BroadcastReceiver() {

    private val tag: String = String.format("%s.%s", d_2.a, AppboyBroadcastReceiver::class.java.name)

    private val sourceKey: String = "source"

    override fun onReceive(context: Context, intent: Intent) {
        val pkg = context.packageName
        val appboyPushReceivedAction = pkg + ".intent.APPBOY_PUSH_RECEIVED"
        val appboyPushOpenedAction = pkg + ".intent.APPBOY_NOTIFICATION_OPENED"

        val action = intent.action

        Log.d(tag, String.format("Received intent with action %s", action))
        if (appboyPushReceivedAction == action) {
            Log.d(tag, "Received push notification.")
        } else if (appboyPushOpenedAction == action) {
            // Only an opened notification counts as an app open.
            AnalyticsHub.getInstance().track(AppOpenEvent(source = "appboy", campaignId = intent.getStringExtra("cid")))
            val extras = buildExtras(intent)
            val uriString = intent.getStringExtra("uri")
            if (!h.c(uriString)) {
                val uriIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).putExtras(extras)
                val taskStackBuilder = be.a(context)
                taskStackBuilder.a(uriIntent)
                // ActivityNotFoundException is logged as a warning and swallowed, so a deep link
                // with no matching activity does not escape onReceive.
                try {
                    taskStackBuilder.a(extras)
                } catch (e: ActivityNotFoundException) {
                    Log.w(tag, String.format("Could not find appropriate activity to open for deep link %s.", uriString))
                }
            }
        } else {
            Log.d(tag, String.format("Ignoring intent with unsupported action %s", action))
        }
    }

    /**
     * Uses the intent's extra bundle, or a new one if absent, then overwrites cid with the
     * intent's value (possibly null) and source with Appboy.
     */
    private fun buildExtras(intent: Intent): Bundle {
        val extra = intent.getBundleExtra("extra") ?: Bundle()
        extra.putString("cid", intent.getStringExtra("cid"))
        extra.putString(sourceKey, "Appboy")
        return extra
    }
}
