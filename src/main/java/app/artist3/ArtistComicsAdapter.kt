/*
 * Lists an artist's comics with a loading footer row. Each item bind cancels the holder's previous
 * click jobs, launches three new ones in the fragment view's lifecycleScope and binds the comic.
 * Each footer bind registers the holder's observer on the presenter's refresh state again and
 * wires its retry. FooterPagingAdapter receives the two layouts, ComicDiffCallback and the
 * presenter's refresh-page LiveData at construction.
 */
package app.artist3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic2.ComicViewModel
import app.comic4.ServerEnvironment
import app.databinding.ComicActionBinding
import app.databinding.LoadingIndicatorBinding3
import app.push.Preconditions
import app.recyclerview.BindingViewHolder
import app.ui.adapter.FooterPagingAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job

public class ArtistComicsAdapter(
    @JvmSynthetic internal val listener: ServerEnvironment?,
    @JvmSynthetic internal val fragment: Fragment,
    @JvmSynthetic internal val lifecycleOwner: LifecycleOwner?,
    presenter: ComicViewModel,
    @JvmSynthetic internal val artistId: String?,
) : FooterPagingAdapter(
    R.layout.artist_comics_item,
    R.layout.artist_comics_item_loading,
    lifecycleOwner,
    presenter.getRefreshPage() as LiveData<Boolean>,
    ComicDiffCallback(),
) {
    /**
     * Set in the init block from the constructor argument; only footer holders receive it.
     */
    private val presenter: ComicViewModel

    /**
     * Keyed by item holder and holding the three jobs launched at its last bind; an entry is
     * cancelled and replaced when that holder is bound again.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, List<Job>>()

    override public fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ComicActionBinding.inflate(from, parent, false)
        return ArtistComicsViewHolder(binding, lifecycleOwner, fragment, listener, artistId)
    }

    override public fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = LoadingIndicatorBinding3.inflate(from, parent, false)
        return ArtistComicsPresenterHolder(binding, lifecycleOwner, presenter)
    }

    override public fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when {
            holder is ArtistComicsViewHolder -> {
                // A null item returns before any cancel or launch, so the holder keeps its earlier
                // jobs and binding.
                val item = getItem(position) as Comic?
                if (item == null) {
                    return
                }
                // Each click stream is collected for as long as the fragment's view lives, or until
                // the holder is bound again.
                clickJobs.remove(holder)?.forEach { it.cancel() }
                // Each action gets this bind's holder and item, which is why the previous bind's
                // jobs are cancelled first.
                val viewerJob = b0_2.launchIn(
                    b0_2.onEach(
                        OpenViewerAction(holder, item, null),
                        Preconditions.asSolvaLio(b0_2.clicks(holder.firstEpisodeButton)),
                    ),
                    holder.fragment.viewLifecycleOwner.lifecycleScope,
                )
                val episodeListJob = b0_2.launchIn(
                    b0_2.onEach(
                        OpenEpisodeListAction(holder, item, null),
                        Preconditions.asSolvaLio(b0_2.clicks(holder.episodeListButton)),
                    ),
                    holder.fragment.viewLifecycleOwner.lifecycleScope,
                )
                val rowJob = b0_2.launchIn(
                    b0_2.onEach(
                        OpenEpisodeListAltAction(holder, item, null),
                        Preconditions.asSolvaLio(b0_2.clicks(holder.actionView)),
                    ),
                    holder.fragment.viewLifecycleOwner.lifecycleScope,
                )
                clickJobs[holder] = listOf(viewerJob, episodeListJob, rowJob)
                // If the binding is not a ComicActionBinding, the click jobs still run but no
                // comic is bound.
                val itemBinding = holder.binding as? ComicActionBinding
                if (itemBinding != null) {
                    itemBinding.setViewModel(holder.server)
                    itemBinding.setComic(item)
                    // Applies the new values now, so a recycled row does not show its old comic
                    // until the next frame.
                    itemBinding.executePendingBindings()
                }
            }

            holder is ArtistComicsPresenterHolder -> {
                val liveData = holder.presenter.getRefreshState() as LiveData<*>
                val observer = holder.observer
                // Removing first keeps one registration per observer; LiveData rejects the same
                // observer added again under a different owner.
                liveData.removeObserver(observer)
                (liveData as LiveData<Any?>).observe(holder.owner, observer)
                val footerBinding = holder.binding as? LoadingIndicatorBinding3
                if (footerBinding != null) {
                    // Does nothing when the holder has no last error or that error has no retry.
                    footerBinding.spacer.setOnClickListener { holder.lastError?.retry?.invoke() }
                    footerBinding.setState(holder)
                    footerBinding.executePendingBindings()
                }
            }
        }
    }

    init {
        this.presenter = presenter
    }
}
