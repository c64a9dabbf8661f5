package app.home3

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.Observer
import app.home.banner.PublisherBannerFragment
import app.home.banner.SaleBannerFragment
import app.home.banner.SubBannerDefaultFragment
import app.home.banner.SubBannerFirstFragment
import app.home.banner.UndefinedBannerFragment
import app.home.order.ConceptRankingFragment
import app.home.order.CurationComicsFragment
import app.home.order.ExcludedGenresFragment
import app.home.order.OrderExploreFragment
import app.home.order.RecentOrderFragment
import app.home.order.StorefarmFragment
import app.home.order.UpSubscriptionFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.home.HomeContentType
import com.lorvarix.library.data.core.home.HomeContents
import home.feed.NewComicFragment
import home.feed.ScheduledLatestFragment
import home.feed.UndefinedComicFragment

/**
 * Observers of the home screen's states: kind 0 is the genre and adult preference work, 1 the
 * excluded genres, 2 the adult setting, 6 the load error.
 */
internal class HomeActionHandler(private val fragment: HomeFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // A changed adult setting or finished preference work redraws the toolbar switch.
            0, 2 -> {
                fragment.refreshAdultSwitch()
                (value as? CoroutineState.Error)?.let { showError(it) }
            }
            // New excluded genres reload the contents without them.
            1 -> if (value != null) fragment.reloadContents()
            else -> (value as? CoroutineState.Error)?.let { showError(it) }
        }
    }

    private fun showError(error: CoroutineState.Error) {
        val context = fragment.context ?: return
        Toast.makeText(context, error.cause.message ?: error.cause.toString(), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Lays out the home sections in the order of the contents' ids: each id becomes the fragment of
 * its content type, placed in a frame of its own under the home container, with the id as its
 * identifier argument. Ids of no known type are skipped.
 */
internal class HomeContentsHandler(private val fragment: HomeFragment) : Observer<HomeContents> {

    override fun onChanged(value: HomeContents) {
        val parent = fragment.sectionsView() ?: return
        parent.removeAllViews()
        val manager = fragment.childFragmentManager
        manager.commitNow {
            manager.fragments.filter { it.tag?.startsWith(SECTION_TAG) == true }.forEach { remove(it) }
        }
        value.ids.forEach { id ->
            val section = createSection(value, id) ?: return@forEach
            section.arguments = (section.arguments ?: bundleOf()).apply { putString(IDENTIFIER, id) }
            val frame = FrameLayout(parent.context).apply { this.id = View.generateViewId() }
            parent.addView(frame, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            manager.commitNow { replace(frame.id, section, SECTION_TAG + id) }
        }
    }

    private fun createSection(contents: HomeContents, id: String): Fragment? =
        when (HomeContentType.fromValue(id)) {
            HomeContentType.OrderExcludedGenres -> ExcludedGenresFragment()
            HomeContentType.OrderExplore -> OrderExploreFragment()
            HomeContentType.HomeSubBannerFirst -> SubBannerFirstFragment()
            HomeContentType.HomeSubBannerDefault -> SubBannerDefaultFragment()
            HomeContentType.OrderConceptRanking -> ConceptRankingFragment()
            HomeContentType.ComicScheduledLatest -> ScheduledLatestFragment()
            HomeContentType.ComicNew -> NewComicFragment()
            HomeContentType.OrderUpSubscription -> UpSubscriptionFragment()
            HomeContentType.OrderRecent -> RecentOrderFragment()
            HomeContentType.OrderCuration -> CurationComicsFragment.newInstance(id, id)
            HomeContentType.SaleBanner -> SaleBannerFragment()
            HomeContentType.OrderStorefarm -> StorefarmFragment()
            HomeContentType.PublisherBanner -> PublisherBannerFragment()
            else -> when {
                contents.banners.containsKey(id) -> UndefinedBannerFragment()
                contents.comics.containsKey(id) -> UndefinedComicFragment()
                else -> null
            }
        }

    companion object {
        private const val IDENTIFIER = "identifier"
        private const val SECTION_TAG = "home_section_"
    }
}

/** Shows the top banner sheet only while there are top banners to show. */
internal fun FrameLayout.setLoadingView(banners: List<Any?>?) {
    visibility = if (banners.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

/**
 * Opens the top banner sheet when [show] is true and hides it otherwise; [fragmentKeep] is the
 * banner position kept across recreation, restored by the banner fragment itself.
 */
internal fun FrameLayout.setContentsView(show: Boolean?, bottomSheet: BottomSheetBehavior<FrameLayout>, fragmentKeep: Int) {
    if (show == true) {
        visibility = View.VISIBLE
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    } else {
        bottomSheet.isHideable = true
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
