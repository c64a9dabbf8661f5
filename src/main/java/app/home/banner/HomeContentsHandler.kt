/*
 * Applies loaded home contents to an UpperBannerFragment by picking the banner list stored under
 * the fragment's tab key and hiding the banner root when that list is empty. One banner gets a
 * plain adapter and a single tab. Several get the autoRefresh page callback, an optional tablet
 * page transformer, an endless adapter and a start position in its middle. Tabs serve only as
 * indicators, one per banner rather than one per adapter position.
 */
package app.home.banner

import android.view.View
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.home.HomeContents

internal class HomeContentsHandler(private val fragment: UpperBannerFragment) : (HomeContents) -> Unit {

    override fun invoke(contents: HomeContents) {
        // A missing key is handled like an empty list, so the banner is hidden.
        val banners = contents.banners[UpperBannerFragment.TAB_ID.readIdentifier(fragment)] ?: emptyList()
        if (banners.isEmpty()) {
            // When the view is gone and binding is null, every step in each branch is skipped.
            fragment.binding?.root?.visibility = View.GONE
        } else if (banners.size == 1) {
            fragment.binding?.root?.visibility = View.VISIBLE
            fragment.binding?.pager?.let { pager ->
                pager.adapter = UpperBannerAdapter(fragment.server, fragment.viewLifecycleOwner, banners)
                fragment.binding?.tabLayout?.let { tabLayout ->
                    pager.adapter?.also {
                        for (i: Int in banners.indices) {
                            val tab = tabLayout.newTab()
                            tab.view.isClickable = false
                            tabLayout.addTab(tab, false)
                        }
                    }
                    pager.setCurrentItem(0, false)
                    tabLayout.setScrollPosition(0, 0f, true, true)
                }
            }
        } else {
            fragment.binding?.root?.visibility = View.VISIBLE
            fragment.binding?.pager?.let { pager ->
                pager.unregisterOnPageChangeCallback(fragment.autoRefresh)
                // Paired with the unregister just above, this keeps exactly one registration when
                // contents arrive more than once.
                pager.registerOnPageChangeCallback(fragment.autoRefresh)
                with(pager) {
                    resources.getBoolean(R.bool.tablet).takeIf { it }?.run {
                        offscreenPageLimit = 1
                        // For example, a screen 1200 px wide gives a 400 px margin.
                        val pageMargin = resources.displayMetrics.widthPixels / 3
                        setPageTransformer(OffsetPageTransformer(pageMargin))
                    }
                }
                pager.adapter = UpperBannerAdapter(fragment.server, fragment.viewLifecycleOwner, banners)
                // The start position below has remainder 0 modulo the banner count: with 4
                // banners, 1073741823 % 4 = 3, so the position is 4 - 3 + 1073741823 = 1073741824,
                // and 1073741824 % 4 = 0 selects the first banner.
                fragment.binding?.tabLayout?.let { tabLayout ->
                    pager.adapter?.also {
                        for (i: Int in banners.indices) {
                            val tab = tabLayout.newTab()
                            tab.view.isClickable = false
                            tabLayout.addTab(tab, false)
                        }
                    }
                    // Start near the middle of the endless list, on the first banner.
                    pager.setCurrentItem(banners.size - Int.MAX_VALUE / 2 % banners.size + Int.MAX_VALUE / 2, false)
                }
            }
        }
    }

}
