/*
 * When run, sets the visibility of the app bar and bottomNavigation in the viewer fragment's
 * binding, so the change can be posted to run later.
 */
package comic.viewer

import androidx.core.view.isVisible

/**
 * Mode 0 shows both the app bar and the wide navigation control. Any other mode hides both.
 */
internal class AppBarVisibilityRunnable(
    private val mode: Int,
    private val viewerFragment: ComicViewerFragment
) : Runnable {

    override fun run() {

        when (mode) {
            0 -> {
                with(ComicViewerFragment) {
                    // When binding is null, run does nothing in either branch and no view is
                    // touched.
                    viewerFragment.binding?.also {
                        it.appBar.isVisible = true
                        it.bottomNavigation.isVisible = true
                    }
                }
            }
            else -> {
                with(ComicViewerFragment) {
                    viewerFragment.binding?.also {
                        it.appBar.isVisible = false
                        it.bottomNavigation.isVisible = false
                    }
                }
            }
        }

    }

}
