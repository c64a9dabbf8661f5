package app.obnerex

import android.app.Activity
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import soltabex.EventItem

/**
 * The click callback of the pre-subscription list's event rows: opens the episode list of the
 * event's content for a result (request code 4097), on which the screen fetches the list again.
 */
class ConfettiView(private val activity: Activity) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val event = item as EventItem
        activity.startActivityForResult(EpisodeListActivity.createIntent(activity, event.contentAlias), 4097)
    }
}
