/*
 * Returns the app component, or null when the application context is not a ComicsApplication.
 */
package app.shared.core.ext.android

import android.content.Context
import com.lorvarix.comics.ComicsApplication
import app.component.AppComponent

fun Context.appComponent(): AppComponent? = (applicationContext as? ComicsApplication)?.component
