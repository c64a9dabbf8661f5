package app.common

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import util.formatLinks

/** Binding adapters for window insets, HTML texts and counts. */
object ViewBindingAdapters {

    @JvmStatic
    fun setFitsSystemWindows(view: View, fits: Boolean) {
        view.fitsSystemWindows = fits
    }

    /** Shows the text read as HTML; its anchors open when tapped. */
    @JvmStatic
    fun linkifyHtml(view: TextView, html: String?) {
        view.text = html?.formatLinks()
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shows a count above zero; hides the view otherwise. */
    @JvmStatic
    fun debounceShowDigit(view: TextView, count: Int) {
        view.text = count.toString()
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
