/*
 * Shows a fixed list of comics as header-style cards in a RecyclerView, one card per comic.
 * Binding a holder builds a card model from the comic and starts a click-collecting job in the
 * holder owner's lifecycle scope. The job map keeps one live job per holder. A rebound holder
 * therefore cancels its previous click handler before it takes a new one.
 */
package app.home.comic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import androidx.databinding.DataBindingUtil
import app.databinding.ItemHeaderBinding
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.recyclerview.DetachAwareAdapter
import app.comic4.ServerEnvironment
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BooksHomeComicAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val section: String,
    private val comics: List<Comic>
) : DetachAwareAdapter() {
    /**
     * Weak keys, so an entry does not keep a discarded holder alive. Each holder maps to the click
     * job of the comic it last showed.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = comics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every holder is created as UndefinedComicItemViewHolder, which is what makes the
        // unchecked cast in onBindViewHolder hold. It carries the server, lifecycle owner and
        // section given to this adapter.
        val binding = DataBindingUtil.inflate<ItemHeaderBinding>(LayoutInflater.from(parent.context), R.layout.books_home_undefined_comic_item, parent, false)
        return UndefinedComicItemViewHolder(binding, server, lifecycleOwner, section)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any other holder type.
        holder as UndefinedComicItemViewHolder
        val comic = comics[position]
        // Without this cancel, a recycled holder would keep its old collector, and one click would
        // open both the old comic and the new one.
        clickJobs[holder]?.cancel()
        // The job lives until the holder's owner scope ends or the holder is rebound.
        clickJobs[holder] = holder.actionView.clicks().throttleFirst()
            .onEach { OpenEpisodeListLambda(holder, comic, null).invoke(Unit, null) }
            .launchIn(holder.owner.lifecycleScope)
        (holder.binding as? ItemHeaderBinding)?.let { binding ->
            binding.setAuthor(
                ComicCardModel(
                    ComicThumbnail(holder.server, ThumbnailSize.Tall, comic.id, comic.updatedAt, R.drawable.comic_placeholder),
                    comic.badges,
                    containsBadge(comic.badges, Badge.ADULT),
                    comic.title,
                    if (!containsBadge(comic.badges, Badge.FREE)) {
                        // A missing size counts as 0. Comics with the FREE badge always show 0.
                        // For example, freeEpisodeSize 3 without FREE gives 3, and with FREE it
                        // gives 0.
                        comic.freeEpisodeSize ?: 0
                    } else {
                        0
                    }
                )
            )
            // Applies the new model at once, so a recycled card does not briefly show the previous
            // comic.
            binding.executePendingBindings()
        }
    }
}
