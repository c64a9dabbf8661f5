package locale

import android.content.Context
import auth.ArtistNavigator

/** An activity's base context in the app's chosen locale; null stays null. */
object LocaleContextWrapper {
    @JvmStatic
    fun wrap(context: Context?): Context? = ArtistNavigator.localizedContext(context)
}

fun wrapLocale(context: Context?): Context? = ArtistNavigator.localizedContext(context)
