/*
 * Builds a value for the viewer fragment depending on index. Index 0 gives a MediaPlayerHolder.
 * Index 1 gives a home component built from the application component, or null. Index 2 gives a
 * measured PopupWindow for the pass tooltip. Index 3 and higher send a back press to the
 * activity's dispatcher and return Unit.
 */
package comic.viewer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.comic.ComicHelper
import app.reader.MediaPlayerHolder
import androidx.databinding.DataBindingUtil
import app.databinding.ContainerBinding3
import com.lorvarix.comics.R
import kotlin.jvm.internal.k_2

// Backs several lazily created values of the viewer fragment, chosen by index.
internal class ViewerLazyInitializer(
    private val index: Int,
    private val fragment: ComicViewerFragment
) : () -> Any? {

    override fun invoke(): Any? {

        return when (index) {
            0 -> {
                // requireContext throws IllegalStateException when the fragment is detached,
                // unlike the branch for index 1, which tolerates a null context.
                MediaPlayerHolder(fragment.requireContext())
            }
            1 -> {
                // The result is null when the fragment has no context or no application component.
                fragment.context?.let { k_2.appComponent(it) }?.run {
                    ComicHelper.buildHomeComponent(fragment, this)
                }
            }
            2 -> {

                // The inflater is taken from the activity's system service, so the layout is
                // inflated with the activity's context.
                val inflater = fragment.requireActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The layout is inflated with no parent and is not attached, so the root has no
                // layout params and must be measured by hand before its size is known.
                val pom = DataBindingUtil.inflate<ContainerBinding3>(inflater, R.layout.comic_viewer_lorvarix_pass_tooltip, null, false)

                pom.root.apply {
                    // UNSPECIFIED lets the root report its natural size, which is then used as the
                    // popup's width and height.
                    measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                }.run {
                    // The final true makes the popup focusable, so it takes touch and key input
                    // while it is shown.
                    val popupWindow = PopupWindow(
                        this,
                        this.measuredWidth,
                        this.measuredHeight,
                        true
                    )

                    // apply returns the popup itself, so the configured PopupWindow is the result
                    // for index 2.
                    popupWindow.apply {
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // The transparent background together with outside touch enabled lets a
                        // tap outside the popup dismiss it.
                        isOutsideTouchable = true
                    }
                }
            }
            3 -> {
                goBack()
            }
            4 -> {
                goBack()
            }
            else -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    }

    /**
     * When the fragment has no activity, the ?. chain skips the call and nothing happens.
     */
    private fun goBack() {
        when (index) {
            3 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

}
