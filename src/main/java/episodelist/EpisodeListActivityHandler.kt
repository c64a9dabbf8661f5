/*
 * Handles one argument with a branch chosen by index. Index 0 takes a nullable DeeplinkState and,
 * when it is present, synchronously puts an EpisodeListFragment into the container. Any other
 * index takes a NavigateUpCallback and handles navigating up.
 */
package episodelist

import android.app.Activity
import android.content.res.Configuration
import app.menu.NavigateUpCallback
import app.viewer.DeeplinkState
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity

internal class EpisodeListActivityHandler(
    private val activity: EpisodeListActivity,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                // A null state leaves the container unchanged.
                if ((p as DeeplinkState?) != null) {
                    try {
                        activity.supportFragmentManager.beginTransaction()
                            .replace(R.id.container, EpisodeListFragment(), "EpisodeListContainer")
                            .commitNow()
                    } catch (_: IllegalStateException) {
                        // commitNow throws IllegalStateException, for example once the activity
                        // state is saved, so a back press is dispatched instead.
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            else -> {
                val navigateUp = p as NavigateUpCallback
                // A landscape tablet navigates up directly, without setting a result.
                when (activity.resources.getBoolean(R.bool.tablet) && activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    true -> navigateUp.navigateUp()
                    false -> {
                        // If the comic-info fragment exists and its removal succeeds, only that
                        // fragment closes and no navigation happens. Failed removal, or a missing
                        // fragment, sets RESULT_OK and navigates up. The elvis branch runs only
                        // when no fragment is found, because onFailure returns a non-null Result.
                        activity
                            .supportFragmentManager
                            .findFragmentByTag("EpisodeListDetailComicInfo")
                            ?.runCatching {
                                this@EpisodeListActivityHandler.activity
                                    .supportFragmentManager
                                    .beginTransaction()
                                    .remove(this)
                                    .commitNow()
                            }
                            ?.onFailure {
                                activity.setResult(Activity.RESULT_OK)
                                navigateUp.navigateUp()
                            }
                            ?: kotlin
                                .run {
                                    activity.setResult(Activity.RESULT_OK)
                                    navigateUp.navigateUp()
                                }
                    }
                }
            }
        }
    }
}
