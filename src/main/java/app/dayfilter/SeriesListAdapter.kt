/*
 * Shows content items as banner or comic rows, picking each row's layout from the item's type and
 * binding an image or text fields into it. View types are the layout resource ids, so
 * getItemViewType and onCreateViewHolder must agree on them. Each bind starts a click flow on the
 * row view, tracked per holder in clickJobs, that passes the item and its current adapter position
 * to the supplied action within the holder owner's lifecycleScope. Assigning items does not notify
 * the RecyclerView by itself.
 */
package app.dayfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.content.model.Banner2 as Banner
import app.content.model.Comic2 as Comic
import app.content.model.ContentItem
import app.databinding.ImageBinding3
import app.databinding.TextInfoBinding
import app.recyclerview.BindingViewHolder
import app.recyclerview.DetachAwareAdapter
import loader.loadImage
import androidx.recyclerview.widget.RecyclerView
import com.applovin.exoplayer2.b.d0_2
import com.lorvarix.comics.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.NoSuchElementException

class SeriesListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClickAction: (ContentItem, Int) -> Unit
) : DetachAwareAdapter() {

    // The click collector currently running for each bound holder.
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = items.size

    /**
     * Every ContentItem must be either a Banner or a Comic; any other item fails here.
     */
    override fun getItemViewType(i: Int): Int = when (items[i]) {
        is Banner -> BANNER
        is Comic -> COMIC
        else -> throw NoSuchElementException("Detail type not found")
    }

    /**
     * Dispatches on the holder class, not the view type; if the item or binding has an unexpected
     * type, nothing is bound and earlier click jobs are left in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is OwnerLifecycleHolder -> {
                val item = items[i] as? Banner
                if (item != null) {
                    (holder.binding as? ImageBinding3)?.let {
                        it.image.loadImage(item.imageUri)
                        // Cancelling the previous job first keeps a recycled holder from sending
                        // clicks for the item it showed before.
                        clickJobs.remove(holder)?.cancel()
                        // The position is read at click time, so it reflects moves since binding,
                        // and it can be -1 while an adapter update is pending.
                        clickJobs[holder] = d0_2.clicks(holder.itemView, "itemView", holder.itemView)
                            .onEach { onItemClickAction(item, holder.getAdapterPosition()) }.launchIn(holder.owner.lifecycleScope)
                    }
                }
            }
            is OwnerScopedHolder -> {
                val item = items[i] as? Comic
                if (item != null) {
                    (holder.binding as? TextInfoBinding)?.let {
                        it.setTitle(item.title)
                        it.setSubtitle(item.badges)
                        it.setDescription(item.artists)
                        it.setButtonText(item.genre)
                        it.setLabel(item.schedule)
                        // The hint repeats the title.
                        it.setHint(item.title)
                        // Applies the bound values now instead of on the next frame, so a recycled
                        // row never briefly shows the previous comic.
                        it.executePendingBindings()
                        clickJobs.remove(holder)?.cancel()
                        clickJobs[holder] = d0_2.clicks(holder.itemView, "itemView", holder.itemView)
                            .onEach { onItemClickAction(item, holder.getAdapterPosition()) }.launchIn(holder.owner.lifecycleScope)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BindingViewHolder {
        return when (i) {
            BANNER -> {
                val binding = ImageBinding3.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )
                // Banner rows get OwnerLifecycleHolder and comic rows OwnerScopedHolder, matching
                // the checks in onBindViewHolder.
                OwnerLifecycleHolder(binding, lifecycleOwner)
            }
            COMIC -> {
                val binding = TextInfoBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )
                OwnerScopedHolder(binding, lifecycleOwner)
            }
            else -> {
                // Only reached for a view type outside BANNER and COMIC, which getItemViewType
                // throws on first.
                throw NoSuchElementException("Detail type not found")
            }
        }
    }

    /**
     * Exposed as a plain field with no setter, so replacing the list triggers no redraw.
     */
    @JvmField
    var items: List<ContentItem> = emptyList()

    companion object {
        // Layout ids serve as view types, so each row kind has a distinct value.
        private val BANNER: Int = R.layout.series_banner_item
        private val COMIC: Int = R.layout.series_comic_item
    }
}
