/*
 * Adapter for the top banner pager. Each bound holder shows one banner's thumbnail and runs
 * TopBannerClickAction for that banner on clicks. Positions wrap over the banner list, so with
 * more than one banner the adapter reports Integer.MAX_VALUE items and the caller can start
 * anywhere in that range. Each bind cancels the holder's previous click job before collecting
 * clicks again.
 */
package app.home.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.databinding.ComicThumbnailBinding
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.recyclerview.DetachAwareAdapter
import app.comic4.ServerEnvironment
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class TopBannerAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val banners: List<Banner>
) : DetachAwareAdapter() {

    // Click collection per holder, replaced on each bind.
    private val clickJobs = java.util.WeakHashMap<RecyclerView.ViewHolder, Job>()

    // Several banners scroll endlessly; a single one does not.
    override fun getItemCount() = if (banners.size > 1) {
        Integer.MAX_VALUE
    } else {
        banners.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ComicThumbnailBinding = DataBindingUtil.inflate(
            inflater, R.layout.home_top_banner_item, parent, false
        )
        return TopBannerViewHolder(binding, server, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TopBannerViewHolder
        // With 3 banners, position 1073741827 maps to 1073741827 % 3 = 1, the second banner; an
        // empty list gives a count of 0, so this modulo is not reached.
        val banner = banners[position % banners.size]
        // Without this, a recycled holder would keep firing clicks for the banner it showed
        // before.
        clickJobs[viewHolder]?.cancel()
        // The collection also ends when the holder owner's lifecycle is destroyed, since it runs
        // in that lifecycleScope.
        clickJobs[viewHolder] = viewHolder.imageView.clicks().throttleFirst()
            .onEach { TopBannerClickAction(banner, viewHolder, null).invoke(Unit, null) }
            .launchIn(viewHolder.owner.lifecycleScope)
        val binding = holder.binding
        if (binding is ComicThumbnailBinding) {
            val uri = ThumbnailUri(viewHolder.server, banner.imageUrl, R.drawable.home_top_banner_placeholder)
            binding.setItem(ThumbnailModel(uri))
            binding.executePendingBindings()
        }
    }
}
