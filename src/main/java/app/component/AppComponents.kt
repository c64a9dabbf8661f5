package app.component

import android.content.Context
import com.lorvarix.comics.ComicsApplication
import app.component.AppComponent

/** The one app component, held by ComicsApplication; null for a context of another application. */
val Context.appComponent: AppComponent?
    get() = (applicationContext as? ComicsApplication)?.component

fun Context.appComponent(): AppComponent = (applicationContext as ComicsApplication).component

@JvmName("findAppComponent")
fun Context.getAppComponent(): AppComponent? = appComponent

fun componentOf(context: Context): AppComponent = context.appComponent()

object AppComponentProvider {
    @JvmStatic
    fun from(context: Context): AppComponent = context.appComponent()
}
