/*
 * Opens a screen from a list callback, chosen by mode. Modes 1, 4 and 6 take a String: 1 and 4
 * open the artist's comics, and 6 opens tag detail. Any other mode takes a Comic and opens its
 * episode list by alias. An argument of the wrong type throws ClassCastException.
 */
package app.search.result

import android.view.ViewGroup
import app.navigation2.NavigationIntents
import auth.ArtistNavigator
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import com.lorvarix.library.data.core.comic.Comic
import kotlin.jvm.internal.Lambda

internal class ComicNavigationLambda(
    private val parent: ViewGroup,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            1, 4, 6 -> invoke(p1 as String)
            else -> openEpisodeList(p1 as Comic)
        }
    }

    fun invoke(it: String) {
        // Without a context, nothing is started.
        val context = parent.context ?: return
        when (mode) {
            1, 4 -> context.startActivity(ArtistNavigator.artistComicsIntent(context, it))

            else -> context.startActivity(NavigationIntents.tagDetailIntent(context, it))
        }
    }

    private fun openEpisodeList(comic: Comic) {
        parent.context?.apply {
            startActivity(EpisodeListActivity.args.createIntent(this, comic.alias))
        }
    }
}
