/*
 * Looks up the app-wide component held by the ComicsApplication behind any context.
 */
package app.inject.base.provider

import android.content.Context
import com.lorvarix.comics.ComicsApplication
import app.component.AppComponent

/**
 * The cast assumes the application object is a ComicsApplication, and fails with
 * ClassCastException otherwise.
 */
fun appComponentOf(context: Context): AppComponent = (context.applicationContext as ComicsApplication).component
