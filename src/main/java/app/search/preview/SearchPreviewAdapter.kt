/*
 * Binds a fixed list of comics to card holders for the search preview. Each bind restarts a click
 * collection for the holder, kept in clickJobs so that a rebind cancels the old one. It then fills
 * the title, artists and publishers with the current search keywords highlighted. Last, it sets a
 * thumbnail flagged when the comic has the adult badge. The list never changes inside the adapter;
 * a new result gets a new adapter.
 */
package app.search.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import app.databinding.ComicItemCardBinding
import app.recyclerview.DetachAwareAdapter
import app.search6.SearchKeywordViewModel
import app.comic4.ServerEnvironment
import app.flow.throttleFirst
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.core.text.highlight
import com.lorvarix.library.data.core.comic.Comic
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job

internal class SearchPreviewAdapter(
    val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val queryPresenter: SearchKeywordViewModel,
    private val comics: List<Comic>
) : DetachAwareAdapter() {

    /**
     * Holds one live click job per holder; an entry is replaced only when the same holder is bound
     * again.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int {
        return comics.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as SearchPreviewComicsViewHolder
        val comic = comics[position]

        // Handles clicks on the item for as long as the holder's lifecycle lives.
        val clicks = b0_2.clicks(holder.actionLayout).throttleFirst()
        // Collection runs in the holder owner's lifecycleScope, so it stops when that lifecycle
        // ends, or when the holder is bound again.
        clickJobs.remove(holder)?.cancel()
        // Each throttled click runs a ComicPreviewOpenAction for this holder and comic.
        clickJobs[holder] = b0_2.launchIn(b0_2.onEach(ComicPreviewOpenAction(holder, comic, null), clicks), holder.owner.lifecycleScope)

        val title = comic.title

        // The keywords are read once at bind time, so a later keyword change shows only after the
        // item is bound again.
        val query = holder.queryPresenter.keywordsLiveData.value as String?

        holder.titleView.apply {
            val color = ContextCompat.getColor(context, R.color.text_red)
            text = highlight(color, title, query, null)
        }

        val artistVisible = comic.artistsExcludedPublishers.isNotEmpty()
        holder.artistsView.apply {
            when (artistVisible) {
                true -> {
                    val artists = comic.artistsExcludedPublishers.joinToString()
                    val query = holder.queryPresenter.keywordsLiveData.value as String?
                    val color = ContextCompat.getColor(context, R.color.text_red)
                    text = highlight(color, artists, query, null)
                    visibility = View.VISIBLE
                }
                false -> {
                    this.text = ""
                    // INVISIBLE keeps the artists line's space, unlike the publishers line below,
                    // which collapses with GONE.
                    visibility = View.INVISIBLE
                }
            }
        }

        val publisherVisibility = comic.publishers.isNotEmpty()
        holder.publishersView.apply {
            when (publisherVisibility) {
                true -> {
                    val text = comic.publishers.joinToString()
                    val query = holder.queryPresenter.keywordsLiveData.value as String?
                    val color = ContextCompat.getColor(context, R.color.text_red)
                    // The " / " separator is passed only when the artists line is visible;
                    // otherwise highlight gets null.
                    this.text = highlight(
                        color,
                        text,
                        query,
                        if (artistVisible) " / " else null
                    )
                    visibility = View.VISIBLE
                }
                false -> {
                    this.text = ""
                    visibility = View.GONE
                }
            }
        }

        (holder.binding as? ComicItemCardBinding)?.run {
            setItem(AdultThumbnail(
                ComicThumbnail(
                    holder.server,
                    ThumbnailSize.Thumbnail,
                    comic.id,
                    comic.updatedAt,
                    R.drawable.comic_square_placeholder_48
                ),
                comic.badges.containsBadge(Badge.ADULT)
            ))
            // Applies the new item at once, so a recycled card does not briefly show the previous
            // comic's thumbnail.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored: every holder uses the comic card layout, which is why the cast in
        // onBindViewHolder matches.
        val binding = ComicItemCardBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        // Each holder gets the adapter's server, lifecycle owner and keyword ViewModel, which
        // onBindViewHolder reads back from the holder.
        return SearchPreviewComicsViewHolder(binding, server, lifecycleOwner, queryPresenter)
    }
}
