/*
 * Shows a fixed list of comics as cards, each opening its comic through a throttled click handler.
 * onCreateViewHolder inflates the card layout into an UndefinedComicViewHolder. onBindViewHolder
 * fills that holder with a FreeEpisodesCardModel and restarts its click collection, and clickJobs
 * keeps one running job per holder.
 */
package home.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import app.flow.throttleFirst
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.library.data.core.comic.Comic
import app.databinding.ComicItemBinding10
import app.comic4.ServerEnvironment
import app.recyclerview.DetachAwareAdapter

class ScheduledComicAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val pageName: String,
    private val comics: List<Comic>
) : DetachAwareAdapter() {
    /**
     * Holds the running click collection for each holder. Each bind replaces the entry, so a
     * recycled holder reacts only for the comic it now shows.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int {
        return comics.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type; any other
        // holder type would throw here.
        val viewHolder = holder as UndefinedComicViewHolder
        val comic = comics[position]
        // Cancelling first matters: otherwise a reused holder keeps its old job and a tap opens
        // the previous comic as well.
        clickJobs.remove(viewHolder)?.cancel()
        clickJobs[viewHolder] = viewHolder.actionView.clicks()
            .throttleFirst()
            .onEach { UndefinedComicClick(viewHolder, comic, null).invoke(Unit, null) }
            .launchIn(viewHolder.owner.lifecycleScope)
        (viewHolder.binding as? ComicItemBinding10)?.apply {
            // A missing free episode count is shown as 0, and the adult flag comes from the
            // comic's badges.
            setItem(FreeEpisodesCardModel(
                ComicThumbnail(
                    viewHolder.server,
                    ThumbnailSize.Tall,
                    comic.id,
                    comic.updatedAt,
                    R.drawable.comic_placeholder
                ),
                comic.badges,
                containsBadge(comic.badges, Badge.ADULT),
                comic.title,
                comic.freeEpisodeSize ?: 0
            ))
            // Applies the model right away rather than on the next frame, so a recycled card does
            // not briefly show the previous comic.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UndefinedComicViewHolder(
            ComicItemBinding10.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), server, lifecycleOwner, pageName
        )
    }

}
