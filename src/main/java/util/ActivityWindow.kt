package util

import android.app.Activity
import android.view.WindowManager
import app.common.CommonUtils

/** Tablets rotate freely; phones stay in portrait. */
fun Activity.setTabletOrientation() = CommonUtils.setTabletOrientation(this)

/** The window draws the system bar backgrounds, so the drawer screen can colour the status bar. */
fun Activity.setUpWindow() {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
}
