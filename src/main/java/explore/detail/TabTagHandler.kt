/*
 * Handles a FilterItem click from the tags fragment, treating the item's data as a Tag. Depending
 * on the mode, it either passes the tag to the shared parent ViewModel or logs an action event.
 */
package explore.detail

import analytics2.AnalyticsLogger
import app.listitem.TabModel
import app.ui.components.FilterItem
import app.tracking.events.TabOnlyMark
import com.lorvarix.library.data.core.tag.Tag

// Mode 0 selects the tag; any other mode logs the tab click.
internal class TabTagHandler(
    private val fragment: ExploreDetailTagsFragment,
    private val mode: Int
) : ((FilterItem) -> Unit) {

    override fun invoke(tag: FilterItem) {
        when (mode) {
            // The cast throws ClassCastException if the item's data is not a Tag.
            0 -> fragment.parentViewModel.selectTag(tag.data as Tag)
            else -> {
                fragment.context
                val id = (tag.data as Tag).id
                val tab = TabOnlyMark.ClickTab
                // A tag with a null or empty id is logged under a fixed label instead of its id.
                val label = if (id.isNullOrEmpty()) "전체" else id
                AnalyticsLogger.logActionEvent("전시메뉴_UI", tab.value, TabModel(label).label)
            }
        }
    }
}
