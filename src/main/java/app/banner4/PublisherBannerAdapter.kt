/*
 * Adapts a fixed list of banners to text-and-thumbnail rows. Each row is bound to a
 * TitledThumbnailModel built from the banner's title and image URL. Each bind also starts a
 * throttled click collector that runs BannerLinkLauncher for that banner.
 */
package app.banner4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.comic4.ServerEnvironment
import app.databinding.TextItemBinding
import app.recyclerview.DetachAwareAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import app.flow.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class PublisherBannerAdapter(
    private val imageServer: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val banners: List<Banner>
) : DetachAwareAdapter() {

    // The click collector currently running for each holder, replaced on every bind.
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    /**
     * The list is fixed at construction; showing other banners needs a new adapter.
     */
    override fun getItemCount() = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = TextItemBinding.inflate(inflater, parent, false)

        return PublisherBannerViewHolder(viewBinding, imageServer, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PublisherBannerViewHolder.
        with(holder as PublisherBannerViewHolder) {
            val banner = banners[position]

            // Clicks are debounced before opening the banner. The collector runs in the lifecycle
            // owner's scope, not the holder's; the holder's previous collector is cancelled first.
            clickJobs.remove(holder)?.cancel()
            // Keyed by holder, so the map holds at most one job per holder ever created.
            clickJobs[holder] = view.clicks()
                .throttleFirst()
                .onEach { BannerLinkLauncher(banner, this, null).invoke(Unit, null) }
                .launchIn(lifecycleOwner.lifecycleScope)

            // The local copy of the holder's binding lets the is-check smart-cast it.
            val binding = binding
            if (binding is TextItemBinding) {
                val thumbImage = ThumbnailUri(
                    server,
                    banner.imageUrl,
                    R.drawable.comic_placeholder
                )
                binding.textModel = TitledThumbnailModel(
                    banner.title,
                    thumbImage
                )
                // Applies the new model right away, so a recycled row doesn't keep showing its
                // previous banner until the next frame.
                binding.executePendingBindings()
            }
        }
    }
}
