/*
 * Applies loaded episode data to the viewer screen. It first swaps the child viewer fragment
 * (scroll or page) into the container with a bundle built from the episode extras, screen width
 * and purchase state. It then configures the bottom navigation's mode, reading direction, previous
 * and next buttons, and page count. For page episodes that have page contents, it finally shows a
 * reading-direction coachmark.
 */
package comic.viewer

import android.view.View
import com.lorvarix.api.comics.model.Image
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import app.ui.dialog.LorvarixIOError
import app.ui.dialog.IoErrorDetail
import fragment.supportActionBarOf
import app.image.ViewerBundles
import app.photo.ComicViewerPageFragment
import app.comic.viewer.EpisodeData
import app.reader.CoachmarkToast
import app.reader.ReadingDirection
import app.viewer.scroll.ScrollComicViewerFragment

class ViewerModeUpdater(private val fragment: ComicViewerFragment) : (EpisodeData) -> Unit {
    override fun invoke(data: EpisodeData) {
        val viewerType = data.viewerType
        val extra = data.comicViewExtra

        // Only the fragment swap is guarded. INVALID_DATA leaves the screen, and any other
        // LorvarixIOError is rethrown.
        try {
            when (viewerType) {
                Bookmark.Viewer.Scroll -> {
                    val title = extra.episodeTitle
                    // Image quality is chosen from the screen width in pixels, so narrower devices
                    // can get a different quality level.
                    val quality = Image.getQualityForDevice(fragment.resources.displayMetrics.widthPixels)
                    val contentsLocale = fragment.viewerViewModel.comicId2
                    val provider = fragment.viewerViewModel.isPurchased(extra.episodeId)
                    val server = fragment.server
                    val isAdult = fragment.userViewModel.isAdult()

                    // The scroll bundle also carries the comicId2 value and the user's adult flag,
                    // which the page bundle does not take.
                    val arguments = ViewerBundles.buildScrollBundle(extra, quality, contentsLocale, provider, server, isAdult)
                    fragment.supportActionBarOf()?.title = title

                    // The viewer value is used as the fragment tag. The transaction is kept off
                    // the back stack, so back leaves the viewer rather than returning to the
                    // previous mode. commitAllowingStateLoss avoids the exception commit() throws
                    // after the state is saved, but the swap can be lost on restore.
                    fragment.childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, 0, R.anim.fade_in, 0)
                        .replace(R.id.fl_fragment_container, ScrollComicViewerFragment().apply { this.arguments = arguments }, Bookmark.Viewer.Scroll.value)
                        .disallowAddToBackStack()
                        .commitAllowingStateLoss()
                }
                Bookmark.Viewer.Page -> {
                    val title = extra.episodeTitle
                    val quality = Image.getQualityForDevice(fragment.resources.displayMetrics.widthPixels)
                    val provider = fragment.viewerViewModel.isPurchased(extra.episodeId)
                    val server = fragment.server

                    val arguments = ViewerBundles.buildPageBundle(extra, quality, provider, server)
                    fragment.supportActionBarOf()?.title = title

                    // Unlike the scroll branch, the page viewer is swapped in without the fade-in
                    // animation.
                    fragment.childFragmentManager.beginTransaction()
                        .replace(R.id.fl_fragment_container, ComicViewerPageFragment().apply { this.arguments = arguments }, Bookmark.Viewer.Page.value)
                        .disallowAddToBackStack()
                        .commitAllowingStateLoss()
                }
                else -> Unit
            }
        } catch (t: LorvarixIOError) {
            // Even after the back press, execution continues below and still updates the bottom
            // navigation.
            when (t.detail) {
                IoErrorDetail.INVALID_DATA -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                else -> throw t
            }
        }

        val viewerBinding = fragment.requireBinding()

        // The mode comes from the bookmark state, not from data.viewerType, and a null state falls
        // back to Scroll.
        val viewerMode = fragment.viewerViewModel.bookmarkState.value as Bookmark.Viewer? ?: Bookmark.Viewer.Scroll
        viewerBinding.bottomNavigation.apply {
            mode = viewerMode

            // A Japan locale is always right-to-left. Elsewhere, an episode with
            // episodeDirectionIsLTR true reads left-to-right and any other episode reads
            // right-to-left.
            contentDirection =
                if (LorvarixLocaleType.JAPAN != fragment.locale.localeType) {
                    if (extra.episodeDirectionIsLTR) ContentDirection.LEFT_TO_RIGHT
                    else ContentDirection.RIGHT_TO_LEFT
                } else ContentDirection.RIGHT_TO_LEFT

            // Each button state is derived from the neighbouring episode of the same comic.
            previousButtonState = fragment.viewerViewModel.loadViewerData(extra.comic, extra.preEpisode)
            nextButtonState = fragment.viewerViewModel.loadViewerData(extra.comic, extra.nextEpisode)

            // if viewer type is page
            if (fragment.viewerViewModel.bookmarkState.value == Bookmark.Viewer.Page) {
                // The count, including the notice, is set only when the bookmark state is Page,
                // and is otherwise left as it was.
                setContentCount(extra.episodePageContentCountWithNotice)
            }
        }

        // if viewer type is page, show the reading direction guide
        if (data.viewerType == Bookmark.Viewer.Page && !extra.episode.pageContents.isEmpty()) {
            val activity = fragment.requireActivity()
            val direction = if (extra.episodeDirectionIsLTR) ReadingDirection.LTR else ReadingDirection.RTL
            val coachmark = CoachmarkToast(activity)
            // Exactly one direction image is made visible before the toast is shown.
            when (direction) {
                ReadingDirection.LTR -> coachmark.ltrImage.visibility = View.VISIBLE
                ReadingDirection.RTL -> coachmark.rtlImage.visibility = View.VISIBLE
                else -> Unit
            }
            coachmark.show()
        }
    }
}
