/*
 * Looks up one child of the bottom navigation view by index and returns it as Any. Indexes 0 and 1
 * go through controlButton, 2 gives the seek bar, 3 gives the text view, and any other value gives
 * the seek bar's wrapping layout. Any view that is not found throws NullPointerException.
 */
package comic.viewer

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.viewer.ComicViewerBottomNavigationView

internal class NavigationViewGetter(
    private val view: ComicViewerBottomNavigationView,
    private val index: Int
) : () -> Any {

    /**
     * This is recomputed with findViewById on every access, so nothing is cached. Index 0 gives
     * the left button and any other index gives the right one.
     */
    private val controlButton: AppCompatButton
        get() = view.run {
            when (index) {
                0 -> findViewById<AppCompatButton>(R.id.btn_wide_navigation_control_left)
                else -> findViewById<AppCompatButton>(R.id.btn_wide_navigation_control_right)
            }!!
        }

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                controlButton
            }
            // Index 1 reaches controlButton's else branch, which gives the right button.
            1 -> {
                controlButton
            }
            2 -> {
                view.findViewById<AppCompatSeekBar>(R.id.sb_wide_navigation)
            }
            3 -> {
                view.findViewById<AppCompatTextView>(R.id.tv_wide_navigation)
            }
            else -> {
                view.findViewById<ConstraintLayout>(R.id.crl_wide_navigation_sb_wrap)
            }
        }!!
    }

}
