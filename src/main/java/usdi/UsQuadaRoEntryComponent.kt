package usdi

import android.content.Context
import app.component.AppComponent
import app.component.appComponent
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity

/** Injector of the US free-coin entry screen: it takes the user session from the app component. */
class UsQuadaRoEntryComponent(private val appComponent: AppComponent) {

    fun inject(activity: UsQuadaRoEntryActivity) {
        activity.userViewModel = appComponent.userSessionRepository
    }

    companion object {
        /** Null for a context without the app component. */
        fun create(context: Context): UsQuadaRoEntryComponent? = context.appComponent?.let { UsQuadaRoEntryComponent(it) }
    }
}
