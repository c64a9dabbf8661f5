/*
 * Adapts a fixed list of banners to image-only rows, each bound to a ThumbnailModel of the
 * banner's image URL. On each bind the holder's previous click collector is cancelled. A new
 * throttled collector then starts in the lifecycle owner's scope and runs ComicBannerLauncher for
 * the bound banner.
 */
package app.banner4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.comic4.ServerEnvironment
import app.databinding.ThumbnailItemBinding
import app.recyclerview.DetachAwareAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import app.flow.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class UndefinedBannerAdapter(
    private val imageServer: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val banners: List<Banner>
) : DetachAwareAdapter() {

    /**
     * The click collector now running for each holder; keyed by holder, so the map holds at most
     * one job per holder.
     */
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun getItemCount() = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ThumbnailItemBinding.inflate(inflater, parent, false)

        return UndefinedBannerViewHolder(viewBinding, imageServer, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates UndefinedBannerViewHolder.
        with(holder as UndefinedBannerViewHolder) {
            val banner = banners[position]

            // Cancelling first stops a rebound holder from opening both its old and its new
            // banner.
            clickJobs.remove(this)?.cancel()
            clickJobs[this] = view.clicks()
                .throttleFirst()
                .onEach { ComicBannerLauncher(banner, this, null).invoke(Unit, null) }
                .launchIn(lifecycleOwner.lifecycleScope)

            // The local copy lets the is-check smart-cast the holder's binding.
            val binding = this.binding
            if (binding is ThumbnailItemBinding) {
                val thumbImage = ThumbnailUri(
                    server,
                    banner.imageUrl,
                    R.drawable.comic_placeholder
                )
                binding.setViewModel(ThumbnailModel(
                    thumbImage
                ))
                // Applies the model at once, so a recycled row doesn't show the old image for a
                // frame.
                binding.executePendingBindings()
            }
        }
    }
}
