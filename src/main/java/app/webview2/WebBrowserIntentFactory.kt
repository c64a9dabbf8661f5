package app.webview2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.common.CommonUtils
import browser.WebViewIntentKey
import com.lorvarix.ui.webview.WebBrowserActivity

/**
 * Builds the intents that open a page in the in-app web browser: any page by its address, or one
 * of the service's policy pages, at <web host of the locale>/<language>/policy/<page>.
 */
class WebBrowserIntentFactory {

    /** Opens [uri] under [title]; without a title the browser shows the page's own. */
    fun createWebIntent(context: Context, title: String?, uri: Uri): Intent =
        Intent(context, WebBrowserActivity::class.java).also { intent ->
            CommonUtils.putQueryExtraNullable(intent, WebViewIntentKey.Title, title)
            CommonUtils.putQueryExtra(intent, WebViewIntentKey.TargetUrl, uri.toString())
        }

    /** The terms of service. */
    fun createServerLinkIntent(context: Context, server: ServerEnvironment, locale: LocalePreferences): Intent =
        createWebIntent(context, null, policyUri(server, locale, "terms"))

    /** The privacy policy. */
    fun createServerInfoIntent(context: Context, server: ServerEnvironment, locale: LocalePreferences): Intent =
        createWebIntent(context, null, policyUri(server, locale, "privacy"))

    /** The privacy policy, as the sign-up steps link it. */
    fun createPolicyLinkIntent(context: Context, server: ServerEnvironment, locale: LocalePreferences): Intent =
        createServerInfoIntent(context, server, locale)

    /** The terms of service, as the sign-up steps link them. */
    fun createIntent(context: Context, server: ServerEnvironment, locale: LocalePreferences): Intent =
        createServerLinkIntent(context, server, locale)

    private fun policyUri(server: ServerEnvironment, locale: LocalePreferences, page: String): Uri =
        Uri.parse(server.getWebUrl(locale.localeType)).buildUpon()
            .appendPath(locale.language)
            .appendPath("policy")
            .appendPath(page)
            .build()
}
