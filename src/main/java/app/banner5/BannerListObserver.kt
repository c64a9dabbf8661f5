/*
 * On each banner-list emission, hides the fragment's root view when the list is null or empty and
 * otherwise shows it. It then replaces any TopBottomEdgeDecoration on the recycler view with a new
 * one and installs a new RecentBannerAdapter for the list. When the binding is already gone,
 * nothing is changed.
 */
package app.banner5

import android.view.View
import app.recyclerview.TopBottomEdgeDecoration
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner

class BannerListObserver(
    private val fragment: BannerListFragment,
) : (List<Banner>?) -> Unit {
    override fun invoke(values: List<Banner>?) {
        val items = values ?: emptyList()
        val binding = fragment.binding

        binding?.root?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE

        val recyclerView = binding?.recyclerView
        if (recyclerView != null) {
            val resources = recyclerView.resources

            val column = resources.getBoolean(R.bool.tablet)

            // On a tablet the first two margins are margin_16, otherwise margin_12; the last two
            // are always margin_4.
            val marginResId = if (column) R.dimen.margin_16 else R.dimen.margin_12

            val decorator = TopBottomEdgeDecoration(
                resources,
                null,
                null,
                marginResId,
                marginResId,
                R.dimen.margin_4,
                R.dimen.margin_4,
            )
            // Walking backward keeps indexes still to be visited stable after a removal; with
            // three decorations it checks 2, 1, then 0. Removing old ones stops margins stacking
            // on repeated emissions.
            for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                if (recyclerView.getItemDecorationAt(i) is TopBottomEdgeDecoration) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
            recyclerView.addItemDecoration(decorator)

            // A new adapter is built per emission, because the adapter's list is fixed at
            // construction.
            recyclerView.adapter = RecentBannerAdapter(
                server = fragment.server,
                lifecycleOwner = fragment.viewLifecycleOwner,
                banners = items
            )
        }
    }
}
