/*
 * Shows a paged list of Artist rows followed by one loading footer, built on FooterPagingAdapter,
 * which is given both layouts, the presenter's loading LiveData and ArtistDiffCallback.
 * createItemViewHolder and createFooterViewHolder make the two holder kinds, and onBindViewHolder
 * picks its work by holder type. Each item row's click handling is a coroutine flow launched in
 * the owner's lifecycleScope and tracked per holder in clickJobs, so a rebind replaces the earlier
 * collector. The footer observes the presenter's items again on each bind and wires its overlay to
 * a retry action.
 */
package app.artists

import app.ui.adapter.FooterPagingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.artist.Artist
import app.databinding.ArtistBinding as ArtistsItemBinding
import app.databinding.CircularLoadingBinding as ArtistsItemLoadingBinding
import app.flow.throttleFirst
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.recyclerview.BindingViewHolder
import app.state.LiveDataProvider

class ArtistsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val presenter: LiveDataProvider,
    private val onArtistClick: (Artist) -> Unit
) : FooterPagingAdapter(
    R.layout.artists_item,
    R.layout.artists_item_loading,
    lifecycleOwner,
    presenter.loading as LiveData<Boolean>,
    ArtistDiffCallback()
) {

    /**
     * One running click collector per holder; holders are reused for different positions, so the
     * key is the holder and not the position or item.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ArtistsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the lifecycle owner, whose scope hosts the click flow, and the callback
        // that holder.onClick reaches.
        return PublisherItemViewHolder(binding, lifecycleOwner, onArtistClick)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ArtistsItemLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The footer holder keeps the presenter so onBindViewHolder can observe presenter.items
        // through it.
        return ArtistViewHolder(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PublisherItemViewHolder -> {
                (getItem(position) as Artist?)?.let { item ->
                    val binding = holder.binding
                    if (binding is ArtistsItemBinding) {
                        binding.setArtist(item)
                        // Applies the new artist now rather than on the next frame, so a reused
                        // row does not briefly show the previous artist.
                        binding.executePendingBindings()
                        // Cancels the collector from this holder's previous bind first; without
                        // it, a reused row would keep a collector holding the old item, and one
                        // tap could report both artists.
                        clickJobs.remove(holder)?.cancel()
                        // The collector captures this bind's item, so a tap reports the artist now
                        // shown; it stops when the owner's scope ends or the next bind replaces
                        // it.
                        clickJobs[holder] = b0_2.clicks(holder.container).throttleFirst()
                            .onEach {
                                holder.onClick(item)
                            }.launchIn(holder.owner.lifecycleScope)
                    }
                }
            }

            is ArtistViewHolder -> {
                // Removing before observing keeps repeated binds of the same footer from stacking
                // observers; removing an observer that was never added does nothing.
                holder.presenter.items.apply {
                    removeObserver(holder.observer)
                    observe(holder.owner, holder.observer)
                }
                val binding = holder.binding
                if (binding is ArtistsItemLoadingBinding) {
                    binding.overlayView.setOnClickListener {
                        // When holder.error or its retry is null, a tap on the overlay does
                        // nothing.
                        holder.error?.retry?.invoke()
                    }
                    binding.setState(holder)
                    binding.executePendingBindings()
                }
            }
        }
    }
}
