/*
 * Wraps the inflated coordinator_layout_plus_banner tree in a typed binding. Both inflate
 * overloads end in bind, so the root is cast and the container found once, before any field is
 * read.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.lorvarix.comics.R

/**
 * View binding of coordinator_layout_plus_banner: the root coordinator and its fragment container.
 */
class CoordinatorLayoutPlusBannerBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val container: FrameLayout,
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CoordinatorLayoutPlusBannerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoordinatorLayoutPlusBannerBinding {
            // Passing parent with attachToParent false still lets it supply layout params, and
            // returns the inflated root itself rather than the parent, which bind needs to cast.
            val root = inflater.inflate(R.layout.coordinator_layout_plus_banner, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root that is not a CoordinatorLayout throws ClassCastException; a missing container
         * throws NullPointerException.
         */
        @JvmStatic
        fun bind(view: View): CoordinatorLayoutPlusBannerBinding =
            CoordinatorLayoutPlusBannerBinding(view as CoordinatorLayout, view.findViewById<FrameLayout>(R.id.container)!!)
    }
}
