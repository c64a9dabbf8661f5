package app.inapp.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation.Route
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports a screen view of its route (or of the route passed in) each time a screen comes to the
 * front: the route's path is the screen name, its title the screen class.
 */
class ScreenTracker(private val screen: Route) {

    fun track(activity: Activity) = send(activity, screen)

    fun track(activity: Activity, route: Route) = send(activity, route)

    fun track(fragment: Fragment) = send(fragment.context, screen)

    fun track(fragment: Fragment, route: Route) = send(fragment.context, route)

    fun trackActivity(activity: Activity) = send(activity, screen)

    fun trackFragment(fragment: Fragment) = send(fragment.context, screen)

    fun trackScreen(activity: Activity) = send(activity, screen)

    fun trackScreen(activity: Activity, route: Route) = send(activity, route)

    fun trackScreen(fragment: Fragment) = send(fragment.context, screen)

    fun trackScreen(fragment: Fragment, route: Route) = send(fragment.context, route)

    private fun send(context: Context?, route: Route) {
        context ?: return
        val params = Bundle()
        params.putString("screen_name", route.path)
        params.putString("screen_class", route.title)
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params)
    }
}
