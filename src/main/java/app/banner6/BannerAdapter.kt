/*
 * Shows one image item per banner and opens the banner's link when an item is clicked. Each bind
 * starts a throttled click collector in the owner's lifecycle scope and stores its job per holder.
 * Rebinding a recycled holder therefore cancels the collector left over from its previous banner.
 */
package app.banner6

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.comic4.ServerEnvironment
import app.databinding.ItemImageBinding
import app.recyclerview.DetachAwareAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import app.flow.throttleFirst
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class BannerAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val banners: List<Banner>
) : DetachAwareAdapter() {

    /**
     * Weak keys let an entry go once its holder is no longer referenced.
     */
    private val clickJobs = WeakHashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecentBooksBannerViewHolder(
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            server,
            lifecycleOwner
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentBooksBannerViewHolder).run {
            val banner = banners[position]
            // Without this cancel, a recycled holder would open both its old and its new banner on
            // a single click.
            clickJobs[holder]?.cancel()
            clickJobs[holder] = actionView.clicks()
                .throttleFirst()
                .onEach { OpenBannerLinkAction(banner, this, null).invoke(Unit, null) }
                .launchIn(owner.lifecycleScope)

            (binding as? ItemImageBinding)?.run {
                // The thumbnail combines the server environment, the banner's image URL and a
                // placeholder drawable.
                setThumbnail(ThumbnailModel(banner.imageUrl.let {
                    ThumbnailUri(
                        server,
                        it,
                        R.drawable.recent_banner_placeholder
                    )
                }))
                // Applies the new thumbnail during this bind, before the recycled view is drawn.
                executePendingBindings()
            }
        }
    }
}
