/*
 * Puts either a log message or a back stack lookup behind one invocation. The payload is cast to a
 * type that depends on mode. Because the cast happens only at call time, a payload of the wrong
 * type throws ClassCastException when invoked, not at construction.
 */
package app.actions2

import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import app.menu.findBackStackEntry
import com.appboy.enums.Month
import kotlin.jvm.internal.Ref.IntRef

/**
 * Modes 0 to 2 build a log message from [payload], [first] and [second]; any other mode
 * looks up an entry for the fragment held in [payload].
 */
class LogMessageProvider(
    val first: Int,
    val second: Int,
    val mode: Int,
    val payload: Any?
): () -> Any? {
    /**
     * Stores month in payload and fixes mode to 0, so invoking gives the date of birth text as
     * first-month-second.
     */
    constructor(first: Int, month: Month, second: Int) : this(first, second, 0, month)

    fun buildMessage(): String = when (mode) {
        0 -> "Failed to set date of birth to: $first-${(payload as Month).value}-$second"
        1 -> {
            val options = payload as BitmapFactory.Options
            "Calculating sample size for source image bounds: (width ${options.outWidth} height ${options.outHeight}) and destination image bounds: (width $first height $second)"
        }
        else -> {
            // Example: first 800, second 600 and a sample size of 4 give width 200 and height 150.
            // Integer division truncates, and a sample size of 0 throws ArithmeticException.
            val sampleSize = payload as IntRef
            "Using image sample size of ${sampleSize.element}. Image will be scaled to width: ${first / sampleSize.element} and height: ${second / sampleSize.element}"
        }
    }

    /**
     * Mode 2 reaches buildMessage's else branch. Modes outside 0..2 pass first and second to
     * findBackStackEntry.
     */
    override fun invoke(): Any? = when (mode) {
        0, 1, 2 -> buildMessage()
        else -> findBackStackEntry(payload as Fragment, first, second)
    }
}
