package logging

import android.util.Log

/** Debug-level logging under a tag. */
object DebugLog {

    @JvmStatic
    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
    }
}
