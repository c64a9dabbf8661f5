package app.navigator

import android.app.Activity
import androidx.core.app.NavUtils

/**
 * Up navigation of a screen: to the parent activity the manifest names for it, or, when it names
 * none, back by finishing the screen.
 */
class Navigator {
    fun navigateUpTo(activity: Activity) {
        val upIntent = NavUtils.getParentActivityIntent(activity)
        if (upIntent != null) NavUtils.navigateUpTo(activity, upIntent) else activity.finish()
    }
}
