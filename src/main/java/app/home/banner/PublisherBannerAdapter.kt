package app.home.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.comic4.ServerEnvironment
import app.databinding.ImageTextBinding2
import app.flow.throttleFirst
import app.recyclerview.DetachAwareAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks as asClickFlow

/**
 * One row per publisher banner of the fixed list it was given: the banner image with its title.
 */
class PublisherBannerAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val banners: List<Banner>
) : DetachAwareAdapter() {
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates PublisherBannerViewHolder.
        holder as PublisherBannerViewHolder
        val banner = banners[position]

        // Every bind launches a throttled click collector in the owner's lifecycle scope; the
        // holder's previous one is cancelled first.
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = holder.actionView.asClickFlow().throttleFirst()
            .onEach { PublisherBannerClickAction(banner, holder, null).invoke(Unit, null) }
            .launchIn(holder.owner.lifecycleScope)

        (holder.binding as? ImageTextBinding2)?.apply {
            setViewState(HomeModel(banner.title, ThumbnailUri(holder.server, banner.imageUrl, R.drawable.comic_placeholder)))
            // Binds now, so a recycled row does not show the previous banner for a frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PublisherBannerViewHolder(
            DataBindingUtil.inflate<ImageTextBinding2>(
                LayoutInflater.from(parent.context), R.layout.home_publisher_banner_item, parent, false
            ),
            server,
            lifecycleOwner
        )
}
