/*
 * Reacts to viewer chrome visibility, given as previous visibility, current visibility and whether
 * the scroll viewer is active. Only a real change, where previous differs from current, animates
 * the status bar color, the app bar and the bottom navigation. In scroll mode the scroll
 * fragment's fast scroller is updated on every call to match the current visibility.
 */
package comic.viewer

import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import app.viewer.scroll.ScrollComicViewerFragment

// Receives (previous visibility, current visibility, scroll mode) and animates the viewer chrome accordingly.
class ChromeVisibilityHandler(private val owner: ComicViewerFragment) : Function1<Triple<Boolean, Boolean, Boolean>, Unit> {
    @Override
    override fun invoke(state: Triple<Boolean, Boolean, Boolean>) {
        val wasVisible = state.first
        val isVisible = state.second
        val isScrollMode = state.third
        val fragmentActivity = owner.activity
        if (wasVisible != isVisible) {
            if (isVisible) {
                // Show chrome: slide the app bar and bottom navigation back in
                val window = fragmentActivity?.window
                if (window != null) {
                    val windowStyler = owner.windowStyler.value
                    val statusBarColor = owner.statusBarColor.value.toInt()
                    // Showing animates the status bar from the fixed color to the color held by
                    // statusBarColor; hiding runs the reverse.
                    windowStyler.animateStatusBarColor(window, -16777216, statusBarColor)
                }
                val binding = owner.requireBinding()
                binding.appBar.animate().translationY(0.0f).start()
                binding.bottomNavigation.animate().translationY(0.0f)
                    .withStartAction(AppBarVisibilityRunnable(0, owner)).start()
            } else {
                // Hide chrome: animate bars off-screen, then notify the view model
                val window = fragmentActivity?.window
                if (window != null) {
                    val windowStyler = owner.windowStyler.value
                    val statusBarColor = owner.statusBarColor.value.toInt()
                    windowStyler.animateStatusBarColor(window, statusBarColor, -16777216)
                }
                val binding = owner.binding
                if (binding != null) {
                    binding.appBar.let { appBar ->
                        appBar.animate().translationY(-appBar.height.toFloat()).start()
                    }
                    binding.bottomNavigation.let { nav ->
                        nav.animate().translationY(nav.height.toFloat())
                            .withEndAction(AppBarVisibilityRunnable(1, owner)).start()
                    }
                }
                // refreshAll runs right after the animations start, not when they end, and it runs
                // even when binding is null.
                owner.viewerViewModel.refreshAll()
            }
        }
        if (isScrollMode) {
            // The scroller is looked up by tag in the child fragment manager; if it is missing or
            // of another type, nothing changes.
            val fragment =
                owner.childFragmentManager.findFragmentByTag(Bookmark.Viewer.Scroll.value)
            if (fragment != null) {
                val scrollFragment = fragment as? ScrollComicViewerFragment
                if (scrollFragment != null) {
                    val scroller = scrollFragment.fastScroller
                    if (scroller != null) {
                        scroller.enabled = isVisible
                        if (isVisible) {
                            scroller.setState(1, false)
                            scroller.show()
                        } else {
                            scroller.setState(0, false)
                            scroller.hide(100)
                        }
                    }
                }
            }
        }
    }
}
