/*
 * Binds a fixed list of sale banners to image item holders, one item per banner. Each bind also
 * starts a click collector for that holder and records it in clickJobs, so a rebound holder's old
 * collector is cancelled before the new one starts. A tap runs SaleBannerClickAction with the
 * banner bound at that moment.
 */
package app.home.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comic.display.ThumbnailUri
import app.comic4.ServerEnvironment
import app.databinding.ImageItemBinding
import app.recyclerview.DetachAwareAdapter
import app.flow.throttleFirst
import reactivecircus.flowbinding.android.view.clicks as asClickFlow
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SaleBannerAdapter(
    private val server: ServerEnvironment,
    private val lifecycleOwner: LifecycleOwner,
    private val sectionId: String,
    private val banners: List<Banner>
): DetachAwareAdapter() {
    /**
     * Keyed by holder and holds at most one job per holder, since each bind removes and cancels
     * the previous entry first.
     */
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any other holder type; onCreateViewHolder only creates
        // SaleBannerViewHolder.
        holder as SaleBannerViewHolder
        val banner = banners[position]

        // Every bind launches a throttled click collector that runs in the owner's lifecycle scope
        // until the holder is bound again or that owner is destroyed.
        clickJobs.remove(holder)?.cancel()
        clickJobs[holder] = holder.actionView.asClickFlow().throttleFirst().onEach { SaleBannerClickAction(banner, holder, null).invoke(Unit, null) }.launchIn(holder.owner.lifecycleScope)

        (holder.binding as? ImageItemBinding)?.apply {
            setItem(ArtistThumbnailModel(
                    ThumbnailUri(
                        holder.server,
                        banner.imageUrl,
                        R.drawable.comic_placeholder
                    )
            ))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = SaleBannerViewHolder(
            ImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            server,
            lifecycleOwner,
            sectionId
        )

        return holder
    }

}
