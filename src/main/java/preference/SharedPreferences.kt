package preference

import android.content.Context
import android.content.SharedPreferences

/** The app's default preferences, where the comment screens read the signed-in user. */
@Suppress("DEPRECATION")
fun sharedPreferences(context: Context): SharedPreferences =
    android.preference.PreferenceManager.getDefaultSharedPreferences(context)
