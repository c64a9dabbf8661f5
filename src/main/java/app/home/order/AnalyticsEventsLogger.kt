package app.home.order

import android.content.Context
import analytics.AnalyticsEvents
import app.listitem.ComponentBase
import app.screen.SettingsBaseKey
import app.tracking.events.ElementEvent

/** Logs the events of the excluded-genres dialog under its settings screen. */
class AnalyticsEventsLogger {

    fun trackTrackedEvent(
        context: Context?,
        trackedScreen: SettingsBaseKey,
        trackedEvent: ElementEvent,
        trackedElement: ComponentBase
    ) {
        AnalyticsEvents.trackItemEvent(trackedScreen, trackedEvent, trackedElement)
    }
}
