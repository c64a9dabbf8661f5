/*
 * Binds a promotion banner in the scrolling viewer. It loads the inventory's banner image with
 * Glide and turns image clicks into a deep-link request on the hosting activity. Work starts only
 * while the fragment has a view, and the click collector lives in that view's lifecycle scope. The
 * job of the previous bind is cancelled first, so a recycled holder keeps a single active click
 * handler.
 */
package app.viewer.scroll

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import app.flow.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import reactivecircus.flowbinding.android.view.clicks
import kotlinx.coroutines.flow.onEach
import com.lorvarix.comics.R

internal class BannerViewHolder(
    private val host: ComicViewerAdapter,
    itemView: ScaledImageView
) : ViewerItemViewHolder(itemView) {

    /**
     * View type constant for banner rows.
     */
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }

    /**
     * Holds the click collector from the last bind so that the next bind can cancel it.
     */
    private var clickJob: Job? = null

    override fun bind(item: ViewerItem) {
        (item as? BannerItem)?.let { (inventory, aliasCDN) ->
            (itemView as? ScaledImageView)?.run {
                // The check guards viewLifecycleOwner, which throws when the fragment has no view.
                host.fragment.view?.let {
                    val lifecycleOwner = host.fragment.viewLifecycleOwner
                    val imageUrl = inventory.mediaUri(aliasCDN, "promotionBanner")
                    // The cache key joins id and updatedAt, e.g. id 12 and updatedAt 500 give
                    // "12_500", so an updated banner is fetched again instead of served from
                    // cache.
                    val signature = "${inventory.id}_${inventory.updatedAt}"
                    // The request is made only when the activity is an AppCompatActivity, and
                    // otherwise a click does nothing.
                    val clickListener = {
                        (host.fragment.activity as? AppCompatActivity)?.run {
                            request(
                                SharedData(
                                    GrimmDeepLink(
                                        inventory.url,
                                        inventory.destination.destination(
                                            inventory.url,
                                            getString(R.string.argument_default_tab)
                                        )
                                    )
                                )
                            )
                        }
                    }
                    val request = Glide.with(context).load(imageUrl)
                    val (width, height) = overrideSize(Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, false)
                    request
                        .override(width, height)
                        .signature(ObjectKey(signature))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .listener(null)
                        .into(image)
                    // Without this cancel, every rebind would add another collector and one click
                    // would fire several requests.
                    clickJob?.cancel()
                    // The collection stops when the fragment's view lifecycle is destroyed.
                    clickJob = image.clicks()
                        .throttleFirst()
                        .onEach { clickListener() }
                        .launchIn(lifecycleOwner.lifecycleScope)
                }
                // The resetter is set even when the fragment has no view.
                scaledCanvasResetter = host.scaledCanvasResetter
            }
        }
    }
}
