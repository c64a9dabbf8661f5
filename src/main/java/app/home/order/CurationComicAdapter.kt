/*
 * Shows curated comics with one row per comic, and every row uses the same layout and holder type.
 * Each holder receives the event handler, lifecycle owner and curation title when it is created.
 * On bind, the adapter swaps in a new click job for that holder and sets a BadgedComicModel built
 * from the comic's thumbnail, badges, adult flag and title.
 */
package app.home.order

import app.recyclerview.DetachAwareAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.api.common.enums.Badge
import com.lorvarix.api.common.enums.containsBadge
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.CurationComic
import app.databinding.ArtistActionBinding
import app.comic.display.ComicThumbnail
import app.comic.display.ThumbnailSize
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job
import app.comic4.ServerEnvironment
import app.flow.throttleFirst

class CurationComicAdapter(
    val eventHandler: ServerEnvironment,
    val lifecycleOwner: LifecycleOwner,
    val title: String,
    val comics: List<CurationComic>
) : DetachAwareAdapter() {

    /**
     * Keeps the current click job for each holder so that the holder's next bind can cancel it.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount() = comics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = ArtistActionBinding.inflate(inflater, parent, false)
        return CurationComicViewHolder(binding, eventHandler, lifecycleOwner, title)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which only ever creates CurationComicViewHolder.
        val viewHolder = (holder as CurationComicViewHolder)
        val comic = comics[position]

        // Item clicks are handled for as long as the owner's lifecycle scope is active.
        clickJobs.remove(viewHolder)?.cancel()
        // After the previous job is cancelled, throttled clicks on actionView run
        // OpenCurationComicCoroutine for this comic.
        clickJobs[viewHolder] = b0_2.launchIn(
            b0_2.onEach(OpenCurationComicCoroutine(viewHolder, comic, null), b0_2.clicks(viewHolder.actionView).throttleFirst()),
            viewHolder.owner.lifecycleScope
        )

        (viewHolder.binding as? ArtistActionBinding)?.run {
            // Uses a tall thumbnail with the standard placeholder, and the adult flag comes from
            // the badge list.
            setViewModel(BadgedComicModel(
                ComicThumbnail(
                    viewHolder.server,
                    ThumbnailSize.Tall,
                    comic.id,
                    comic.updatedAt,
                    R.drawable.comic_placeholder
                ),
                comic.badges,
                comic.badges.containsBadge(Badge.ADULT),
                comic.title
            ))
            executePendingBindings()
        }
    }
}
