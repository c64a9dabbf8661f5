package app.quadaro

import app.banner.di.BannerComponents
import app.collections3.NavigationTracker
import app.component.AppComponent
import app.component.componentOf
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity

class QuadaRoProvider(private val activity: KrQuadaRoEntryActivity, private val id: Int) : () -> Any {
    // id 0 builds the banner components, any other id handles a back action.
    override fun invoke(): Any = when (id) {
        0 -> {
            val component: AppComponent = componentOf(activity)
            // Every call with id 0 builds a new tracker and components; nothing is cached.
            BannerComponents(NavigationTracker(5), component)
        }
        else -> {
            // Finishes the activity when the back dispatcher fails.
            try {
                activity.onBackPressedDispatcher.onBackPressed()
            } catch (e: Throwable) {
                activity.finish()
            }
            // Returning Unit lets this branch fit the Any result type.
            Unit
        }
    }
}
