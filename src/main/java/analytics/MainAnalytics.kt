package analytics

import app.listitem.ButtonLabelModel
import app.screen.MenuKey
import app.tracking.events.ClickTrigger

/**
 * Analytics of the main screen: a tap on a bottom tab is a click on the common menu, labelled with
 * the tab's name.
 */
class MainAnalytics {

    fun trackTab(label: String) {
        AnalyticsEvents.trackBrowseEvent(MenuKey.Menu, ClickTrigger.Click, ButtonLabelModel(label))
    }
}
