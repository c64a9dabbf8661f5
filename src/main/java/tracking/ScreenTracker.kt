package tracking

import android.content.Context
import analytics.Screen

/** The hook the comment screens report their screen views to: the context, the screen and its class name. */
object ScreenTracker {
    @JvmStatic
    var onScreenView: ((Context, Screen, String) -> Unit)? = null
}
