/*
 * One callback class serves three roles, picked by the action code fixed at construction: logging
 * a tab click, toggling the refresh spinner, or scrolling the list to its top.
 */
package app.dayfilter

import analytics2.AnalyticsLogger
import app.content.model.DayFilter
import app.listitem.TabTitleModel
import app.ui.components.FilterItem
import app.tracking.events.TabOnlyEvent

class SeriesFragmentCallback(private val fragment: SeriesFragment, private val action: Int) : (Any?) -> Unit {

    override fun invoke(arg0: Any?) {
        when (action) {
            0 -> {
                val filter = arg0 as FilterItem
                // Skips logging while the fragment is detached, since context is then null.
                if (fragment.context != null) {
                    AnalyticsLogger.logActionEvent(
                        "연재_UI",
                        TabOnlyEvent.ClickTab.value,
                        TabTitleModel((filter.data as DayFilter).day).label
                    )
                }
            }
            // Any action other than 0 or 1 takes the scroll path; both paths need a Boolean or the
            // cast throws.
            1 -> handleValue1(arg0 as Boolean)
            else -> handleValue2(arg0 as Boolean)
        }
    }

    private fun handleValue1(arg0: Boolean) {

        // Does nothing once the binding has been cleared.
        fragment.binding?.refreshLayout?.let {
            it.isRefreshing = arg0
        }
    }

    /**
     * The Boolean is ignored: any value scrolls to row 0.
     */
    private fun handleValue2(arg0: Boolean) {

        fragment.binding?.recyclerView?.let {
            it.smoothScrollToPosition(0)
        }
    }
}
