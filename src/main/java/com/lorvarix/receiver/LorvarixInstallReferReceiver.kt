/*
 * Handles the install referrer broadcast by first passing the intent unchanged to a second
 * referrer receiver. When the intent carries a "referrer" extra, its value is tracked as an
 * install event.
 */
package com.lorvarix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lorvarix.analytics.event.InstallEvent
import com.lorvarix.sherlock.analytics.AnalyticsHub

import kr.co.cashslide.ReferrerReceiver

class LorvarixInstallReferReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        ReferrerReceiver().onReceive(context, intent)
        intent?.getStringExtra("referrer")?.also {
            AnalyticsHub.getInstance().track(InstallEvent(it))
        }
    }
}
