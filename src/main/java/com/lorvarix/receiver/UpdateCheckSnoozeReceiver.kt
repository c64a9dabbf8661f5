/*
 * Handles the snooze action by dismissing notification 140801 and, when the intent carries a
 * positive snooze_until time, saving that time to the default shared preferences under the same
 * key.
 */
package com.lorvarix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import java.util.concurrent.TimeUnit

class UpdateCheckSnoozeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            NotificationManagerCompat.from(it).cancel(140801)

            // A null intent or missing extra yields 0, which skips the write, so only the
            // dismissal happens.
            val snoozeUntil = intent?.getLongExtra("snooze_until", 0L) ?: 0L
            if (0L < snoozeUntil) {
                PreferenceManager.getDefaultSharedPreferences(it).edit {
                    putLong("snooze_until", snoozeUntil)
                }
            }
        }
    }

    /**
     * The deadline is fixed when the intent is built, not when it is received: built at time t, it
     * stores t plus 86,400,000 ms.
     */
    companion object {
        /** The "later" action of the update notification: snoozes the update check for a day. */
        fun intent(context: Context): Intent =
            Intent(context, UpdateCheckSnoozeReceiver::class.java)
                .putExtra("snooze_until", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
    }

}
