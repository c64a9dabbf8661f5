/*
 * Cancels notification 140801 and, when the intent holds a positive "snooze_until" long, writes it
 * under that key to the default shared preferences. A missing, zero or negative extra leaves the
 * stored value unchanged.
 */
package com.lorvarix.comics.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager

class UpdateCheckSnoozeReceiver : BroadcastReceiver() {

    companion object;

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context nothing is cancelled or saved.
        context ?: return
        // Dismiss the update-check notification
        NotificationManagerCompat.from(context).cancel(140801)
        (intent?.getLongExtra("snooze_until", 0L) ?: 0L)
            .takeIf { it > 0L }?.let { snoozeUntil ->
                PreferenceManager
                    .getDefaultSharedPreferences(context)
                    .edit()
                    .putLong("snooze_until", snoozeUntil)
                    .apply()
            }
    }
}
