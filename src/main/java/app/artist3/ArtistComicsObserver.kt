/*
 * Reacts to values observed for ArtistComicsFragment. Kind 0 takes a String for the action bar
 * title, and any other kind takes a Boolean for the swipe-refresh indicator.
 */
package app.artist3

import app.support.AppUtils
import com.lorvarix.comics.R
import fragment.supportActionBarOf

public class ArtistComicsObserver(
    @JvmSynthetic internal val fragment: ArtistComicsFragment,
    @JvmSynthetic internal val kind: Int,
) : Function1<Any?, Unit> {
    override public fun invoke(it: Any?) {
        when (kind) {
            0 -> kind0(it as String?)
            else -> kind1(it as Boolean?)
        }
        return Unit
    }
}

// Shows the artist name in the action bar title, or an empty title when there is none.
@JvmSynthetic private fun ArtistComicsObserver.kind0(it: String?) {
    val actionBar = fragment.supportActionBarOf() ?: return
    actionBar.setTitle(if (it != null && !it.isEmpty()) fragment.getString(R.string.artist_comics_title_format, it) else "")
}

@JvmSynthetic private fun ArtistComicsObserver.kind1(it: Boolean?) {
    // Does nothing while the fragment has no binding; otherwise passes the flag to
    // AppUtils.setRefreshingChecked.
    val swipeRefreshLayout = fragment.binding
        ?.swipeRefresh
        ?: return
    AppUtils.setRefreshingChecked(it!!, "it", swipeRefreshLayout)
}
