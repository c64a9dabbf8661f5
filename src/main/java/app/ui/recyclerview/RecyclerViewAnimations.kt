package app.ui.recyclerview

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the list's item animator the platform's short animation time for adds, removes, moves and
 * changes. A list without an item animator is left as it is.
 */
fun RecyclerView.applyDefaultAnimationDuration(resources: Resources) {
    val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    itemAnimator?.apply {
        addDuration = duration
        removeDuration = duration
        moveDuration = duration
        changeDuration = duration
    }
}
