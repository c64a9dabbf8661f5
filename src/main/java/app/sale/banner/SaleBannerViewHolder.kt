/*
 * Binds a sale banner to an image layout and sends throttled taps on its view to
 * SaleBannerClickHandler with the item and position, collected in the given lifecycle scope.
 */
package app.sale.banner

import app.databinding.ImageBinding

import kotlin.jvm.internal.b0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import app.push.Extensions

import app.error.BindableViewHolder

import settings2.AccountSettingsIntents

class SaleBannerViewHolder(private val binding: ImageBinding, private val lifecycleScope: CoroutineScope) : BindableViewHolder(binding.root) {

    private val bannerHelper = AccountSettingsIntents(7)

    private var clickJob: Job? = null

    fun bindItem(item: SaleBannerItem, position: Int) {
        binding.imageUrl = item.imageUrl
        val view = binding.view
        val clicks = Extensions.throttle(b0_2.clicks(view))
        // If bindItem runs again on this holder, the old collection would otherwise keep
        // delivering taps with the earlier item and position.
        clickJob?.cancel()
        clickJob = b0_2.launchIn(b0_2.onEach(SaleBannerClickHandler(item, this, position, view, null), clicks), lifecycleScope)
        // Applies imageUrl to the views now rather than at the next frame.
        binding.executePendingBindings()
    }

    override fun bind(position: Int, item: Any?) {
        bindItem(item as SaleBannerItem, position)
    }
}
