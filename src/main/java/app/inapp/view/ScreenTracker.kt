package app.inapp.view

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvents
import analytics.Screen
import app.navigation.Route

/**
 * Reports a screen view of its route (or of the route passed in) each time a screen comes to the
 * front, with the activity's or fragment's class as the screen class.
 */
class ScreenTracker(private val screen: Route) {
    /** The offerwall request actions by id, where FyberConfigurations holds this as its requester. */
    @JvmField var actions: android.util.SparseArray<Any?>? = null


    fun track(activity: Activity) = send(activity, screen, activity)

    fun track(activity: Activity, route: Route) = send(activity, route, activity)

    fun track(fragment: Fragment) = send(fragment.context, screen, fragment)

    fun track(fragment: Fragment, route: Route) = send(fragment.context, route, fragment)

    fun trackActivity(activity: Activity) = track(activity)

    fun trackFragment(fragment: Fragment) = track(fragment)

    fun trackScreen(activity: Activity) = track(activity)

    fun trackScreen(activity: Activity, route: Route) = track(activity, route)

    fun trackScreen(fragment: Fragment) = track(fragment)

    fun trackScreen(fragment: Fragment, route: Route) = track(fragment, route)

    private fun send(context: Context?, route: Route, owner: Any) {
        AnalyticsEvents.trackScreenView(context, route, owner.javaClass.simpleName)
    }

    companion object {
        /** The hook the comment screens report their views to (context, screen, class name); unset, nothing is sent. */
        @JvmStatic
        var onScreenView: ((Context, Screen, String) -> Unit)? = null
    }
}
