/*
 * Binds a fixed list of comics to list-item thumbnail cards and gives each bound holder its own
 * throttled click collector. onCreateViewHolder inflates a ListItemBinding into a
 * ComicScheduledLatestViewHolder with the server and lifecycle owner. onBindViewHolder cancels the
 * holder's earlier collector, launches one for the current comic and sets a ThumbnailCardItem on
 * the binding. The clickJobs map carries the per-holder job between binds.
 */
package home.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic4.ServerEnvironment
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import app.databinding.ListItemBinding
import app.recyclerview.DetachAwareAdapter
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import app.flow.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class ScheduledLatestAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val comics: List<Comic>
) : DetachAwareAdapter() {
    /**
     * Holds at most one job per holder. A recycled holder's old job is cancelled when it is
     * rebound and is otherwise kept.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = comics.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder returns nothing but ComicScheduledLatestViewHolder.
        // Any other holder type would throw here.
        val viewHolder = holder as ComicScheduledLatestViewHolder
        val comic = comics[position]

        // The click collector lives in the holder owner's lifecycleScope, so it is cancelled when
        // that owner is destroyed. Each bind cancels the holder's previous one and launches a new one.
        clickJobs.remove(viewHolder)?.cancel()
        clickJobs[viewHolder] = viewHolder.actionView.clicks()
            .throttleFirst()
            .onEach { ComicScheduledLatestClick(viewHolder, comic, null).invoke(Unit, null) }
            .launchIn(viewHolder.owner.lifecycleScope)

        (holder.binding as? ListItemBinding)?.apply {
            // The adult flag is derived from the comic's badges containing ADULT. The thumbnail is
            // tall, keyed by id and updatedAt, with a placeholder drawable.
            setItem(ThumbnailCardItem(
                ComicThumbnail(
                    holder.server,
                    ThumbnailSize.Tall,
                    comic.id,
                    comic.updatedAt,
                    R.drawable.comic_placeholder
                ),
                comic.badges,
                containsBadge(comic.badges, Badge.ADULT),
                comic.title
            ))
            // Forces the binding to update now, so a reused row doesn't show stale content for a
            // frame.
            executePendingBindings()
        }
    }

    /**
     * The view is inflated without attaching it to the parent, since RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComicScheduledLatestViewHolder(
            ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            server,
            lifecycleOwner
        )
    }
}
