/*
 * Binds each banner to a ZaldaRoBannerViewHolder. It shows the banner image through a thumbnail
 * model and sends throttled clicks on the holder's action view to BannerClickAction. clickJobs
 * keeps at most one click-collecting job per holder, so rebinding a recycled holder first cancels
 * the job left over from its old banner. The banner list never changes, so new data means a new
 * adapter.
 */
package app.banner5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.comic4.ServerEnvironment
import app.databinding.ViewModelBindingBase
import app.recyclerview.DetachAwareAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import kotlin.jvm.internal.b0_2
import kotlinx.coroutines.Job
import app.push.a_2

class RecentBannerAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val banners: List<Banner>,
) : DetachAwareAdapter() {
    /**
     * One entry per holder; an entry is replaced on each bind of that holder.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates ZaldaRoBannerViewHolder;
        // any other holder type throws ClassCastException.
        holder as ZaldaRoBannerViewHolder
        // position is bounded by getItemCount, so it indexes within banners.
        val banner = banners[position]

        val clicks = a_2.throttleFirst(
            b0_2.clicks(holder.actionView)
        )
        // Click handling is attached with the holder's own lifecycle scope on every bind; the
        // holder's previous collector is cancelled first.
        clickJobs.remove(holder)?.cancel()
        // The job runs in the holder owner's lifecycleScope, so it also ends when that lifecycle
        // is destroyed.
        clickJobs[holder] = b0_2.launchIn(
            b0_2.onEach(
                BannerClickAction(banner, holder, null),
                clicks
            ),
            holder.owner.lifecycleScope
        )

        (holder.binding as? ViewModelBindingBase)?.let { binding ->
            binding.setViewModel(
                ThumbnailModel(
                    ThumbnailUri(holder.server, banner.imageUrl, R.drawable.recent_banner_placeholder)
                )
            )
            // Applies the binding now, so a recycled holder does not keep showing the previous
            // banner's image until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = ViewModelBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Every holder gets the same server and lifecycleOwner given to the adapter.
        return ZaldaRoBannerViewHolder(binding, server, lifecycleOwner)
    }
}
