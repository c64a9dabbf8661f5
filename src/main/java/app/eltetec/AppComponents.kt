/*
 * Gives any Context the app component, or null when the application context is not
 * ComicsApplication.
 */
package app.eltetec

import android.content.Context
import com.lorvarix.comics.ComicsApplication
import app.component.AppComponent

val Context.appComponent: AppComponent?
    get() = (applicationContext as? ComicsApplication)?.component
