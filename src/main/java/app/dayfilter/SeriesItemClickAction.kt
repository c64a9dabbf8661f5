package app.dayfilter

import android.content.Intent
import android.net.Uri
import app.content.model.Banner2
import app.content.model.Comic2
import app.content.model.ContentItem
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity

/**
 * A click on a row of the weekly series list: a comic opens its episode list, a banner opens its link
 * (the app's own links go to its link activity). Nothing opens while the fragment has no context.
 */
internal class SeriesItemClickAction(private val owner: SeriesFragment) : (ContentItem, Int) -> Unit {

    override fun invoke(item: ContentItem, position: Int) {
        val context = owner.context ?: return
        when (item) {
            is Comic2 -> owner.startActivity(EpisodeListActivity.createIntent(context, item.alias))
            is Banner2 -> owner.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.targetUri)))
        }
    }
}
