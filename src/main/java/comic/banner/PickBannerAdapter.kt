/*
 * Feeds PickBanner items into a horizontal RecyclerView. Each bind fills the holder's data binding
 * from the banner and starts four click flows, one per action button, in the holder's own
 * lifecycle scope. The jobs from a bind are stored per holder in clickJobs and cancelled when that
 * holder is bound again, so a recycled holder's buttons stop acting on its earlier banner.
 * getItemCount and onBindViewHolder read banners directly, so replace the list and then notify the
 * adapter.
 */
package comic.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.library.data.core.comic.PickBanner
import app.databinding.PickBannerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.b0_2

class PickBannerAdapter(
    lifecycleScope: LifecycleCoroutineScope,
    listener: PickBannerDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val scope: CoroutineScope = lifecycleScope
    /**
     * The dialog fragment is handed to each holder as its action handler.
     */
    private val listener: BannerHolderActions = listener

    var banners: List<PickBanner> = emptyList()

    /**
     * Keyed by holder; holds the four click jobs started by that holder's most recent bind.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, List<Job>>()

    override fun getItemCount(): Int = this.banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).let { vh ->
            val banner = banners[position]
            with(vh.binding) {
                setPickBanner(banner)
                setSubtitle(banner.imageUrl)
                setButtonText(banner.genres)
                // Artists are joined with the default ", " separator, so an empty list gives an
                // empty title.
                setTitle(banner.artists.joinToString())

                // The reject, subscribe, episode and comic actions each receive this position's
                // banner. They are set up again on every bind, replacing the previous bind's, and
                // run in vh.lifecycleScope.
                clickJobs.remove(vh)?.forEach { it.cancel() }
                val rejectJob = b0_2.launchIn(
                    b0_2.onEach(BannerUpdateAction(vh, banner, null), mi.a_2.throttleFirst(b0_2.clicks(pickBannerReject))),
                    vh.lifecycleScope
                )

                val subscribeJob = b0_2.launchIn(
                    b0_2.onEach(
                        BannerSubscribeAction(vh, vh.adapter, banner, null),
                        mi.a_2.throttleFirst(b0_2.clicks(pickBannerSubscription))
                    ),
                    vh.lifecycleScope
                )

                val episodeJob = b0_2.launchIn(
                    b0_2.onEach(BannerEpisodeAction(vh, banner, null), mi.a_2.throttleFirst(b0_2.clicks(pickBannerGoToEpisode))),
                    vh.lifecycleScope
                )

                val comicJob = b0_2.launchIn(
                    b0_2.onEach(BannerViewerAction(vh, banner, null), mi.a_2.throttleFirst(b0_2.clicks(pickBannerGoToComic))),
                    vh.lifecycleScope
                )
                clickJobs[vh] = listOf(rejectJob, subscribeJob, episodeJob, comicJob)

                // Applies the new values at once rather than on the next frame, so a recycled view
                // does not briefly show its previous banner.
                executePendingBindings()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            this,
            PickBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            scope,
            listener
        )
    }

}
