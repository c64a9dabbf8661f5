package app.messages

import com.braze.support.BrazeLogger

/** The log priorities of Braze's logger. */
typealias LogLevel2 = BrazeLogger.Priority

/**
 * The calls of Braze's logger in the form the Braze-side classes make them: the tag object first,
 * then the priority (debug when left out), the exception and the message supplier. Everything goes
 * to com.braze.support.BrazeLogger.
 */
object Logger2 {

    /** True once a log level was set, so the configured initial level no longer applies. */
    @JvmStatic
    var logLevelSet = false

    /** True when the device's system property forced verbose logging. */
    @JvmStatic
    var verboseOverride = false

    @JvmStatic
    fun setLogLevel(level: Int) {
        BrazeLogger.logLevel = level
        logLevelSet = true
    }

    @JvmStatic
    @JvmOverloads
    fun log(tag: Any, priority: LogLevel2 = LogLevel2.D, exception: Throwable? = null, message: () -> Any?) {
        with(BrazeLogger) { tag.brazelog(priority, exception) { message().toString() } }
    }

    /** The Java form: a null priority means debug, as when Kotlin callers leave it out. */
    @JvmStatic
    fun log(logger: Logger2, tag: Any, priority: LogLevel2?, exception: Throwable?, message: () -> Any?, defaults: Int) {
        logger.log(tag, priority ?: LogLevel2.D, exception, message)
    }
}
