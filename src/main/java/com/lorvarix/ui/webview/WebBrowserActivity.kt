/*
 * Base activity for in-app web pages, extended by the other browser screens. onCreate first takes
 * locale, server and session objects from a lazily built component. It then sets up the WebView,
 * its clients and k_2.addWebBridge, and loads the intent's target URL if there is one. Subclasses
 * call super.onCreate first and may then load their own page with loadPage. loadPage adds
 * authentication headers only for URLs on the server's own web host and shows an error when
 * offline. Back presses and the toolbar home button both go through launchActivity, and onResume
 * reports whatever route getScreen returns.
 */
package com.lorvarix.ui.webview

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.component.AppComponent
import app.error.BaseActivity
import app.webview2.WebBrowserBackHandler
import app.webview2.WebBrowserLinkHandler
import app.webview2.WebBrowserPageListener
import browser.WebViewIntentKey
import callback.UrlLoadingHandler
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.WebViewBinding2
import app.ui.dialog.ErrorDialogPresenter
import app.ui.dialog.ErrorPresenter
import app.comic4.ServerEnvironment
import java.io.IOException
import kotlin.jvm.internal.k_2
import app.navigation.Route
import app.navigation.WebBrowserRoute
import app.binding2.LocalePreferences
import app.flow.ExploreFilterHelper
import app.inapp.view.ScreenTracker
import app.auth.UserSessionRepository
import app.push.Preconditions
import app.binding3.ViewUtils
import webdi.WebBrowserComponent

open class WebBrowserActivity : BaseActivity(), ErrorPresenter {
    /**
     * These three are assigned in onCreate before super.onCreate, and only when the component is
     * non-null; reading one that was never assigned throws.
     */
    lateinit var locale: LocalePreferences
    lateinit var server: ServerEnvironment
    lateinit var userViewModel: UserSessionRepository
    var binding: WebViewBinding2? = null
    /**
     * True when the launch intent supplied a title; the web view client receives its negation.
     */
    var hasTitle: Boolean = false

    private val dialogHelper = ErrorDialogPresenter()
    private val viewModelHolder = ScreenTracker(WebBrowserRoute.INSTANCE)
    private val componentLazy = lazy(WebBrowserBackHandler(this, 0))
    private val screen = WebBrowserRoute.INSTANCE

    final override fun Activity.showMessage(message: String?, shouldFinish: Boolean, onDismiss: (() -> Unit)?) {
        dialogHelper.run { this@showMessage.showMessage(message, shouldFinish, onDismiss) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result for request 4097 reloads the page and is not passed on to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            binding?.webView?.reload()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The default back behaviour is passed as the callback rather than called directly, so it
        // runs only if handleBack invokes it.
        launchActivity(this, null) { super.onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        val webBrowserComponent = componentLazy.value as WebBrowserComponent?
        if (webBrowserComponent != null) {
            val appComponent = webBrowserComponent.appComponent as AppComponent
            val localePreferences = appComponent.locale()
            Preconditions.checkNotNull(localePreferences)
            locale = localePreferences
            val serverEnvironment = appComponent.server()
            Preconditions.checkNotNull(serverEnvironment)
            server = serverEnvironment
            val userSessionRepository = appComponent.userViewModel()
            Preconditions.checkNotNull(userSessionRepository)
            userViewModel = userSessionRepository
        }
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // WebView data directories may not be shared between processes, so other processes get their own suffix.
            val manager = getSystemService("activity") as? ActivityManager
            val processName = manager?.runningAppProcesses
                ?.firstOrNull { it.pid == Process.myPid() }
                ?.processName
            if (processName != null && "com.lorvarix.comics" != processName) {
                // The suffix has to be set before any WebView is created in the process, which is
                // why this runs before setContentView inflates the layout.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        setContentView(
            DataBindingUtil.inflate<WebViewBinding2>(
                layoutInflater,
                R.layout.web_browser_activity,
                null,
                false,
                DataBindingUtil.getDefaultComponent()
            ).also { binding = it }.root
        )
        // A missing title falls back to the application name and leaves hasTitle false.
        val title = CommonUtils.getIntentValue(intent, WebViewIntentKey.Title)
        setTitle(title ?: getString(R.string.common_application_name))
        hasTitle = title != null
        val toolbar = findViewById<Toolbar>(R.id.default_toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding?.webView?.let { webView ->
            val settings = webView.settings
            settings.setSupportZoom(true)
            // 2 is WebSettings.LOAD_NO_CACHE, so pages are loaded from the network; subclasses may
            // change the mode after super.onCreate.
            settings.cacheMode = 2
            settings.javaScriptEnabled = true
            settings.setSupportMultipleWindows(true)
            settings.displayZoomControls = false
            ViewUtils.setChromeClient(webView, null)
            ViewUtils.setWebViewClient(
                webView,
                !hasTitle,
                null,
                WebBrowserLinkHandler(this, 0),
                UrlLoadingHandler(this, 18),
                WebBrowserLinkHandler(this, 1)
            )
            k_2.addWebBridge(
                webView,
                lifecycleScope,
                WebBrowserPageListener(this, 0),
                WebBrowserBackHandler(this, 2),
                WebBrowserPageListener(this, 1),
                WebBrowserPageListener(this, 2)
            )
        }
        // Without a target URL nothing is loaded here, leaving subclasses to load their own page.
        val targetUrl = CommonUtils.getIntentValue(intent, WebViewIntentKey.TargetUrl)
        if (targetUrl != null) {
            loadPage(targetUrl)
        }
    }

    final override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        binding?.webView?.destroy()
        super.onDestroy()
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button takes the same route as back, with WebBrowserBackHandler as
            // the callback, and consumes the event.
            launchActivity(this, null, WebBrowserBackHandler(this, 3))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    final override fun onResume() {
        // getScreen is open, so subclasses change the route reported here without overriding
        // onResume, which is final.
        val screen = getScreen()
        viewModelHolder.trackScreen(this, screen)
        super.onResume()
    }

    /**
     * Builds the extra HTTP headers for loadUrl from the auth interceptors. The content grade is
     * ALL when the account allows adult content and KID otherwise. Keys are header names kept in
     * insertion order, so a later header with the same name replaces the earlier value.
     */
    fun buildRequestParams(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        val headers = ExploreFilterHelper.createAuthInterceptors(
            locale,
            userViewModel.getAuthToken(),
            if (userViewModel.accountStore.isAdultContentAllowed()) ContentGrade.ALL else ContentGrade.KID,
            userViewModel.isSessionActive()
        )
        for (header in headers) {
            map[header.name] = header.value
        }
        return map
    }

    open fun getScreen(): Route {
        return screen
    }

    fun loadPage(url: String) {
        val networkConnected = CommonUtils.isNetworkConnected(this)
        if (networkConnected) {
            if (isServerWebUrl(url)) {
                // Only these requests carry the auth headers; URLs on other hosts get a plain
                // load.
                binding?.webView?.loadUrl(url, buildRequestParams())
            } else {
                binding?.webView?.loadUrl(url)
            }
        } else {
            // Offline, an IOException is shown as the error with shouldFinish set, and nothing is
            // loaded.
            showError(IOException(), true)
        }
    }

    /**
     * True only when the URL's host matches the server's web host, ignoring case, and the schemes
     * match as well. For a base of https on host W, a target https on W passes and http on W
     * fails. A URL with no host, such as about:blank, returns false.
     */
    private fun isServerWebUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(server.getWebUrl(locale.getLocaleType()))
        val targetHost = target.host ?: return false
        val baseHost = base.host ?: return false
        return targetHost.equals(baseHost, ignoreCase = true) &&
            target.scheme.equals(base.scheme, ignoreCase = true)
    }

    fun launchActivity(activity: Activity, intent: Intent?, callback: () -> Any?) {
        k_2.handleBack(activity, intent, callback)
    }

    fun Activity.showError(throwable: Throwable, shouldFinish: Boolean) {
        dialogHelper.run { this@showError.showError(throwable, shouldFinish) }
    }

    companion object {
        /** The intents that open this browser. */
        @JvmField
        val DEFAULT_OPTIONS = app.webview2.WebBrowserIntentFactory()

        /** The terms of service page of [server] for [locale]. */
        @JvmStatic
        fun termsIntent(context: android.content.Context, server: app.comic4.ServerEnvironment, locale: app.binding2.LocalePreferences): android.content.Intent =
            DEFAULT_OPTIONS.createServerLinkIntent(context, server, locale)

        /** The privacy policy page of [server] for [locale]. */
        @JvmStatic
        fun privacyIntent(context: android.content.Context, server: app.comic4.ServerEnvironment, locale: app.binding2.LocalePreferences): android.content.Intent =
            DEFAULT_OPTIONS.createServerInfoIntent(context, server, locale)
    }
}
