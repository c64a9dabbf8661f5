/*
 * Runs one of three actions chosen by index: 0 calls appComponent on the activity and returns a
 * new ServiceHolder wrapping a ServiceModule, 1 and any other index call logAndGoBack with
 * different labels and return Unit.
 */
package episodelist

import app.component.appComponent
import app.di.provider2.ServiceModule
import app.di4.ServiceHolder
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity

internal class ActivityLifecycleLogger(
    private val activity: EpisodeListActivity,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                activity.appComponent()
                ServiceHolder(ServiceModule())
            }
            else -> {
                when (index) {
                    1 -> activity.logAndGoBack("EpisodeListActivity.onConfigurationChanged")
                    else -> activity.logAndGoBack("EpisodeListActivity.onCreate")
                }

                Unit
            }
        }
    }
}
