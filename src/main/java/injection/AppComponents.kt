/*
 * Returns the app component, or null when the application context is not a ComicsApplication.
 */
package injection

import android.content.Context
import com.lorvarix.comics.ComicsApplication
import app.component.AppComponent

object AppComponentProvider {
    @JvmStatic
    fun get(context: Context): AppComponent? = (context.applicationContext as? ComicsApplication)?.component
}
