/*
 * Adapter that HomeContentsHandler puts on the upper banner pager. Each holder shows one banner's
 * thumbnail and runs HeroBannerClickAction for that banner when clicked. With more than one banner
 * it reports Integer.MAX_VALUE items and maps each position back onto the list by modulo, which
 * lets the handler start near the middle of the range.
 */
package app.home.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.databinding.ThumbnailBinding
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.recyclerview.DetachAwareAdapter
import app.comic4.ServerEnvironment
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class UpperBannerAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val banners: List<Banner>
) : DetachAwareAdapter() {

    /**
     * Holds the live click collection per holder; each bind of a holder replaces its entry instead
     * of adding another.
     */
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    // Several banners scroll endlessly; a single one does not.
    override fun getItemCount() = if (banners.size > 1) {
        Integer.MAX_VALUE
    } else {
        banners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ThumbnailBinding = DataBindingUtil.inflate(
            inflater, R.layout.home_upper_banner_item, parent, false
        )
        return BannerItemViewHolder(binding, server, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BannerItemViewHolder
        // With 2 banners, positions 0, 1, 2, 3 show banners 0, 1, 0, 1; with one banner the count
        // is 1 and only position 0 exists.
        val banner = banners[position % banners.size]
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = viewHolder.thumbnailView.clicks().throttleFirst()
            .onEach { HeroBannerClickAction(banner, viewHolder, null).invoke(Unit, null) }
            .launchIn(viewHolder.owner.lifecycleScope)
        val binding = viewHolder.binding
        // Only a ThumbnailBinding gets the image; any other binding type is left unchanged.
        if (binding is ThumbnailBinding) {
            val uri = ThumbnailUri(viewHolder.server, banner.imageUrl, R.drawable.home_upper_banner_placeholder)
            binding.setThumbnail(ThumbnailModel(uri))
            binding.executePendingBindings()
        }
    }
}
