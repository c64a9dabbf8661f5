package episodelist

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity

/**
 * Reads activity.viewModelFactory at each call, not at construction.
 */
internal class ActivityPresenterFactoryGetter(
    private val activity: EpisodeListActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.viewModelFactory
}
