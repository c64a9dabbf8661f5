/*
 * Shows a fixed list of comics given at construction. Each bind cancels the holder's previous
 * click collector, launches one that opens that comic's episodes, and sets a ComicCardModel on the
 * row's binding.
 */
package app.home.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.databinding.ItemMenuBinding
import app.comic4.ServerEnvironment
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import app.recyclerview.DetachAwareAdapter
import app.flow.throttleFirst
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job

/**
 * Recent-order row list: one card per comic, and a tap opens the comic's episode list.
 */
class RecentComicsAdapter(val server: ServerEnvironment, val lifecycleOwner: LifecycleOwner, val comics: List<Comic>) : DetachAwareAdapter() {

    /**
     * At most one click job per holder, replaced on every bind.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = comics.size

    /**
     * Inflates home_order_recent_item. Every holder gets the adapter's server and lifecycle owner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMenuBinding>(
            LayoutInflater.from(parent.context), R.layout.home_order_recent_item, parent, false
        )
        return RecentOrderViewHolder(binding, server, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentOrderViewHolder).let { h ->
            val item = comics[position]

            // Taps are throttled and collected in the owner's lifecycle scope.
            clickJobs.remove(h)?.cancel()
            // Collected in the scope of the holder's owner, which is the adapter's lifecycleOwner.
            // throttleFirst drops repeat taps within its window.
            clickJobs[h] = b0_2.launchIn(
                b0_2.onEach(RecentOrderEpisodeLauncher(h, item, null), b0_2.clicks(h.actionView).throttleFirst()),
                h.owner.lifecycleScope
            )

            (h.binding as? ItemMenuBinding)?.apply {
                // A tall thumbnail keyed by comic id and updatedAt, the badges, an adult flag set
                // when the badges contain ADULT, and the title.
                setViewModel(ComicCardModel(
                        ComicThumbnail(h.server, ThumbnailSize.Tall, item.id, item.updatedAt, R.drawable.comic_placeholder),
                        item.badges,
                        item.badges.containsBadge(Badge.ADULT),
                        item.title
                ))
                // Applies the card at once, so a recycled row does not flash its previous comic.
                executePendingBindings()
            }
        }
    }
}
