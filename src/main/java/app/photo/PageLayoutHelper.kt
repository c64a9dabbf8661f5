/*
 * Places each page view by its distance from the current page, one screen width apart, and resets
 * each page to its minimum zoom; with no screen width, nothing changes.
 */
package app.photo

import android.content.Context
import app.binding3.ViewUtils.Companion.screenWidthOf as getScreenWidth

class PageLayoutHelper(
    context: Context,
) {

    private val spacing: Float? = getScreenWidth(context)?.toFloat()

    fun layoutPages(
        currentPage: Int,
        pages: ArrayList<PhotoLoadListener>,
    ) {
        spacing?.let { spacing ->
            pages.forEachIndexed { idx, page ->
                page.binding.root.apply {
                    // E.g. width 1080, current page 2: page 0 at -2160, page 3 at 1080.
                    x = (idx - currentPage) * spacing
                }
                page.binding.photoView.run {
                    setScale(minimumScale)
                }
            }
        }
    }
}
