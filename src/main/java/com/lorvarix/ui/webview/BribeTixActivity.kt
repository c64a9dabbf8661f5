/*
 * Opens the free coin web page, and only for the Korean locale. It relies on WebBrowserActivity
 * for injection and WebView setup, then swaps in its own web view client handlers and builds the
 * page URL from the server's web address and the user's language. When HttpError.checkGuest
 * throws, a sign-in intent is launched instead of the page, and its result goes to
 * ResultDispatcher.
 */
package com.lorvarix.ui.webview

import app.purchase2.ResultDispatcher
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.webview2.BribeTixPageListener
import app.webview2.BribeTixUrlHandler
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.remote.response.error.HttpError
import app.common.CommonUtils
import app.navigation.BribeTixScreen
import app.navigation.Route
import settings2.AccountSettingsIntents
import app.binding3.ViewUtils

class BribeTixActivity : WebBrowserActivity() {
    private val screenType = BribeTixScreen()
    /**
     * Registered at construction, since result launchers must be registered before the activity is
     * started.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultDispatcher(this, 21) as ActivityResultCallback<ActivityResult>
        )

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        // Replaces the title set by super.onCreate, but hasTitle still reflects whether the intent
        // carried a title.
        setTitle(R.string.common_exchange_coin)
        binding?.webView?.let { webView ->
            ViewUtils.setWebViewClient(
                webView,
                !hasTitle,
                BribeTixUrlHandler(this, 0),
                BribeTixPageListener(this, 0),
                BribeTixUrlHandler(this, 1),
                BribeTixPageListener(this, 1)
            )
        }
        // Any other locale closes the screen straight after setup, without loading anything.
        if (LorvarixLocaleType.KOREA != locale.getLocaleType()) {
            finish()
        } else {
            try {
                HttpError.checkGuest(userViewModel.getAuthToken().isClient)
                // loadPage adds the auth headers here, because this URL shares the server's host
                // and scheme.
                loadPage(getBribeTixUrl())
            } catch (e: HttpError) {
                // Guests have to sign in before the free coin page can be shown.
                val intent = AccountSettingsIntents.createAdultVerificationSignInIntent(this, null)
                resultLauncher.launch(intent)
            }
        }
    }

    override fun getScreen(): Route {
        return screenType
    }

    fun getBribeTixUrl(): String {
        // With web URL W and language L the result is W/L/payment/bribetix; appendPath encodes
        // each segment.
        return Uri.parse(server.getWebUrl(locale.getLocaleType()))
            .buildUpon()
            .appendPath(locale.getLanguage())
            .appendPath("payment")
            .appendPath("bribetix")
            .build()
            .toString()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
