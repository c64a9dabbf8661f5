/*
 * Handles observed values by kind: 0 puts a banner list into the adapter, 1 sets the action bar
 * title, and any other kind reports an error. A null value does nothing in every branch.
 */
package app.sale.banner

import com.lorvarix.ui.sale.SaleBannersActivity

class SaleBannersStateObserver(private val activity: SaleBannersActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val banners = value as List<SaleBannerItem>?
                if (banners != null) {
                    // activity.viewModel must hold a SaleBannersAdapter, or this cast throws.
                    val adapter = activity.viewModel.value as SaleBannersAdapter
                    adapter.items = banners
                    adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val title = value as String?
                if (title != null) {
                    activity.supportActionBar?.title = title
                }
            }
            else -> {
                val error = value as Throwable?
                if (error != null) {
                    // The last argument is true only when the adapter shows no items.
                    activity.handleError(activity, error, (activity.viewModel.value as SaleBannersAdapter).itemCount == 0)
                }
            }
        }
    }
}
