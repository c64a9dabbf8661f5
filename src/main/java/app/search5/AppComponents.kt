/*
 * Finds the app component through the application context.
 */
package app.search5

import android.content.Context
import com.lorvarix.comics.ComicsApplication
import app.component.AppComponent

/**
 * Null when the application is not a ComicsApplication.
 */
fun Context.findToonAppComponent(): AppComponent? = (applicationContext as? ComicsApplication)?.component
