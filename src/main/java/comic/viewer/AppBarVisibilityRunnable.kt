package comic.viewer

import kotlin.jvm.internal.x1

/**
 * Mode 0 passes true to x1 for both the app bar and the wide navigation control. Any other mode
 * passes false to both.
 */
internal class AppBarVisibilityRunnable(
    private val mode: Int,
    private val viewerFragment: ComicViewerFragment
) : Runnable {

    override fun run() {

        when (mode) {
            0 -> {
                with(ComicViewerFragment) {
                    // Once the binding is gone, a late run touches no views.
                    viewerFragment.binding?.also {
                        it.appbar.x1(true)
                        it.wideNavigationControl.x1(true)
                    }
                }
            }
            else -> {
                with(ComicViewerFragment) {
                    viewerFragment.binding?.also {
                        it.appbar.x1(false)
                        it.wideNavigationControl.x1(false)
                    }
                }
            }
        }

    }

}
