/*
 * The app component of a context's application; null unless it is ComicsApplication.
 */
package app.util.android.ext.common

import android.content.Context
import com.lorvarix.comics.ComicsApplication
import app.component.AppComponent

fun getAppComponent(context: Context): AppComponent? = (context.applicationContext as? ComicsApplication)?.component
