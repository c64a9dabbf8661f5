package screen

import android.content.Context
import app.binding3.ViewUtils

/** Width of the window without the system bars; the display width where no window manager is. */
fun Context.getWindowWidth(): Int = ViewUtils.screenWidthOf(this) ?: resources.displayMetrics.widthPixels
