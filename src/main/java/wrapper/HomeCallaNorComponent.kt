package wrapper

import android.content.Context
import app.component.AppComponent
import app.home5.HomeCallaNorFragment
import kotlin.jvm.internal.k_2

/**
 * Component of the home's free-coin (CallaNor) tile: it injects the locale preferences that pick
 * which free coin zone a tap opens. It exists only while the app component does.
 */
class HomeCallaNorComponent private constructor(private val appComponent: AppComponent) {
    fun inject(fragment: HomeCallaNorFragment) {
        fragment.locale = appComponent.localePreferences
    }

    companion object {
        /** Null while the context has no app component. */
        fun create(context: Context): HomeCallaNorComponent? = k_2.appComponent(context)?.let { HomeCallaNorComponent(it) }
    }
}
