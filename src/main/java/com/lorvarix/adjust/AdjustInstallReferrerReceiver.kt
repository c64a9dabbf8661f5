/*
 * Logs the referrer extra of an incoming broadcast, printing "null" when it or the intent is
 * absent, then passes the same context and intent to a fresh Adjust AdjustReferrerReceiver.
 */
package com.lorvarix.adjust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.adjust.sdk.AdjustReferrerReceiver
import util.logMessage

/**
 * Intent의 getExtra referrer에 들어가는 정보를 수신하기 위한 Receiver
 *
 */
class AdjustInstallReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        logMessage(
            "referrer: ${
                intent?.getStringExtra("referrer") ?: "null"
            }"
        )

        val adjustBroadcast = AdjustReferrerReceiver()
        adjustBroadcast.onReceive(context, intent)
    }
}
