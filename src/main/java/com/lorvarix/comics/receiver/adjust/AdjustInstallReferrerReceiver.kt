/*
 * Logs each received broadcast's referrer extra to Crashlytics, then passes the same context and
 * intent to the Adjust SDK's own referrer receiver.
 */
package com.lorvarix.comics.receiver.adjust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AdjustInstallReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra is logged as the literal text null.
        val referrer = intent?.getStringExtra("referrer") ?: "null"
        val message = "referrer: $referrer"
        // Any logging failure is swallowed, so the Adjust hand-off below still runs.
        runCatching { FirebaseCrashlytics.getInstance().log(message) }
            .onFailure { }

        AdjustReferrerReceiver().onReceive(context, intent)
    }
}
