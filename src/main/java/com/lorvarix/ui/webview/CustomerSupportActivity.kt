/*
 * Shows the help page in a web view and lets the page's file inputs use the system photo picker.
 * onCreate applies the locale, installs a chrome client that stores the page's pending callback
 * and starts the picker, then builds the help address and loads it. Each picker result goes to the
 * stored callback once, after which the field is cleared.
 */
package com.lorvarix.ui.webview

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import localization.LocaleHelper
import app.navigation.CustomerSupportScreen
import app.navigation.Route
import webclient.ChromeClient

@AndroidEntryPoint
class CustomerSupportActivity : WebBrowserActivity() {

    override fun getScreen(): Route = CustomerSupportScreen.instance

    /**
     * The web page's pending file request, kept from when the chooser opens until a result
     * arrives; null means nothing is waiting.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * At most three images can be picked; a cancelled pick yields an empty list, which still
     * answers the page.
     */
    private val pickImagesLauncher = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(3)
    ) { uris ->
        filePathCallback?.onReceiveValue(uris.toTypedArray())
        filePathCallback = null
    }

    private val fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        filePathCallback = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        LocaleHelper.applyLocale(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LocaleHelper.applyLocale(this)
        super.onCreate(savedInstanceState)

        hasTitle = true
        title = getString(R.string.help_title)

        binding?.webView?.webChromeClient = ChromeClient { callback: ValueCallback<Array<Uri>> ->
            filePathCallback?.onReceiveValue(null)
            filePathCallback = callback
            pickImagesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // The language and "help" are appended as path segments, so language "de" gives the
        // server's web address followed by /de/help.
        val locationUrl = Uri.parse(server.getWebUrl(locale.localeType))
                .buildUpon()
                .appendPath(locale.language)
                .appendPath("help")
                .build()
                .toString()

        loadPage(locationUrl)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CustomerSupportActivity::class.java)
    }
}
