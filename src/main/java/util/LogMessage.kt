package util

import com.lorvarix.core.logging.LLog

/**
 * Writes a debug line to the app's log.
 */
fun logMessage(message: String) {
    LLog.d("Lorvarix", message)
}
