/*
 * Binds one comic row in search results and forwards taps on its cover. Each bind pushes the
 * display flags, the comic and the server state into the data binding. It then replaces the click
 * collector, so a tap reports a comic-select analytics event before calling onClicked with the
 * comic just bound.
 */
package app.search5

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsEvents
import app.comic.ComicHelper
import app.comic4.ServerEnvironment
import app.databinding.ComicInfoBinding3
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.recyclerview.BindingViewHolder
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchComicViewHolder(
    binding: ComicInfoBinding3,
    private val owner: LifecycleOwner,
    private val server: ServerEnvironment,
    private val position: Int,
    titleOfSection: String = "",
    private val showThumbnail: Boolean = false,
    private val showArtist: Boolean = false,
    private val showPrice: Boolean = false,
    private val showBadge: Boolean = false,
    private val onClicked: (Comic) -> Unit
) : BindingViewHolder(binding) {

    private val tracker = ComicHelper(25)

    private var clickJob: Job? = null

    fun bindComic(titleOfSection: String?, comic: Comic) {
        val b = binding as? ComicInfoBinding3 ?: return
        b.apply {
            setTitle(titleOfSection)
            setFinished(this@SearchComicViewHolder.showThumbnail)
            setRecommended(this@SearchComicViewHolder.showArtist)
            setSubscribed(this@SearchComicViewHolder.showPrice)
            setPurchased(this@SearchComicViewHolder.showBadge)
            setComic(comic)
            setState(server)
            // Applies the pending bindings now, so the row shows the new comic without waiting for
            // the next frame.
            executePendingBindings()
        }

        // Cancelling the previous collector keeps a recycled holder from firing onClicked for the
        // comic it showed before. The new collector runs in the owner's lifecycleScope and stops
        // when that owner is destroyed.
        clickJob?.cancel()
        clickJob = actionView.clicks()
            .throttleFirst()
            .onEach {
                trackEvent(comic.alias, comic.title)

                onClicked(comic)
            }
            .launchIn(owner.lifecycleScope)
    }

    override fun onDetached() {

    }

    private val actionView: View = binding.cover

    fun trackEvent(comic: String, title: String?) {
        AnalyticsEvents.trackComicSelect(comic, title)
    }
}
