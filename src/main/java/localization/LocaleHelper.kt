package localization

import android.app.Activity
import auth.ArtistNavigator

/** Puts an activity's resources into the app's chosen locale, as its base context already is. */
object LocaleHelper {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyLocale(activity: Activity) {
        val configuration = ArtistNavigator.localizedContext(activity)?.resources?.configuration ?: return
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }
}
