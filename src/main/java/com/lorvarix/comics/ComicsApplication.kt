package com.lorvarix.comics

import android.app.Application
import android.content.Context
import app.actions2.ModuleProvider
import app.auth.UserSessionRepository
import app.bookmark.sync.BookmarkSyncCallbacks
import app.bookmark3.BookmarkUseCases
import app.component.AppComponent
import app.component.AppComponent2
import auth.ArtistNavigator
import quadaro.AdRewardState

/**
 * The application: holds the one app component every screen takes its bindings from, and the
 * small state that screens hand to each other through the application.
 */
class ComicsApplication : Application() {

    /** The root component (AppComponent2), built on first use. */
    val component: AppComponent by lazy { ModuleProvider(this, 14).invoke() as AppComponent }

    /** Rewarded-video state; it outlives the free-coin screen that uses it. */
    val loader = AdRewardState()

    /** Episode access results handed from the comic screen to the episode list, by request name. */
    var headers: Map<String, Pair<*, *>>? = null

    /** Comic and episode responses handed from the comic screen to the collection list, by request name. */
    var configValues: Map<String, Any?>? = null

    var initialData: Map<String, Any?>?
        get() = configValues
        set(value) {
            configValues = value
        }

    /** The viewer extra of the episode last opened, under its deep link. */
    var viewerExtras: Map<String, Any?>? = null

    var extraParams: Map<String, Any?>?
        get() = viewerExtras
        set(value) {
            viewerExtras = value
        }

    var preloadedViewExtras: Map<String, Any?>?
        get() = viewerExtras
        set(value) {
            viewerExtras = value
        }

    /** The social sign-in in progress ("login" or "connect") that a callback screen returns to. */
    var pendingSignIn: Pair<String, Any?>? = null

    var errorReporter: Pair<String, Any?>?
        get() = pendingSignIn
        set(value) {
            pendingSignIn = value
        }

    val userViewModel: UserSessionRepository
        get() = component.getAuthRepository()

    fun accountManager(): UserSessionRepository = userViewModel

    override fun onCreate() {
        super.onCreate()
        initialized = 1
        // Saves the bookmark of the viewer an activity leaves (BookmarkFragment) for the whole app.
        registerActivityLifecycleCallbacks(BookmarkSyncCallbacks((component as AppComponent2).bookmarkManagerProvider.get() as BookmarkUseCases))
    }

    companion object {
        /** Read by activities before their first use of the application. */
        @JvmField
        var initialized: Int = 0

        @JvmStatic
        fun getLocalizedContext(base: Context?): Context? = ArtistNavigator.localizedContext(base)
    }
}
