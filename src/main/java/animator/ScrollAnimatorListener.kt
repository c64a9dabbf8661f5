package animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView

/** The zoom animation of the scroll viewer marks the view as scaling while it runs. */
class ScrollAnimatorListener(private val view: ScrollComicViewerView, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.isScaling = true
    }

    override fun onAnimationEnd(animation: Animator) {
        view.isScaling = false
    }

    override fun onAnimationCancel(animation: Animator) {
        view.isScaling = false
    }
}
