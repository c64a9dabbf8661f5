package app.binding3

import android.content.Context
import android.content.Intent

/** Starts the activity of the intent; a failure, such as no activity to handle it, is dropped. */
fun Context.startActivitySafely(intent: Intent) {
    runCatching {
        startActivity(intent)
    }
}
