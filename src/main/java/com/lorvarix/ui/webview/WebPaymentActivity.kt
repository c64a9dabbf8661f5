/*
 * Opens the web payment page for a coin product with a chosen payment method. After the base
 * setup, onCreate reads the method, product id, currency and optional membership id from the
 * intent, and throws IllegalArgumentException for any required value that is missing. It then
 * installs payment-specific web view handlers, a JavaScript bridge named Native wired to this
 * activity's callbacks, and cookie and storage settings. Only users with an account get the
 * payment URL built and loaded; others see a toast and the screen closes.
 */
package com.lorvarix.ui.webview

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.webview3.PaymentWebBridge as NativeBridge
import app.webview2.StringHandler as WebPaymentActionHandler
import app.webview2.WebPaymentBackHandler
import app.webview2.WebPaymentPageListener
import app.webview2.PaymentResultHandler as WebPaymentResultListener
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import app.common.CommonUtils
import app.comic2.CaseLambda
import app.navigation.BillingWebPaymentRoute
import app.navigation.Route
import app.binding3.ViewUtils

class WebPaymentActivity : WebBrowserActivity() {
    /**
     * This activity sets it only after building the payment URL, right before loading it.
     */
    var paymentUrl: String? = null
    var fallbackUrl: String? = null
    private val screenType = BillingWebPaymentRoute.INSTANCE
    /**
     * A single instance kept in a field and handed to the Native bridge.
     */
    private val paymentCallback = WebPaymentResultListener(this, 1)

    override fun onBackPressed() {
        launchActivity(this, null) { super.onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so the base's web view client was configured from the intent's
        // title, while the client set below gets false for !hasTitle.
        hasTitle = true
        setTitle(getString(R.string.common_billing))
        val toolbar = findViewById<Toolbar>(R.id.default_toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.close_icon)
        }
        val paymentMethod = intent.getParcelableExtra<PaymentMethod>("method")
            ?: throw IllegalArgumentException("No payment method exists with KEY_PAYMENT_METHOD")
        val coinProduct = intent.getParcelableExtra<CoinProduct>("key_coin_product")
        val final_id: Long
        if (coinProduct != null) {
            final_id = coinProduct.id
        } else {
            // An id of -1 is treated as missing and rejected.
            final_id = intent.getLongExtra("key_coin_product_id", -1L)
            if (final_id == -1L) {
                throw IllegalArgumentException("No product id exists with KEY_MEMBERSHIP_COIN_PRODUCT_ID")
            }
        }
        // The product's currency takes precedence; the string extra is read only when no product
        // parcelable was passed.
        val currency1 = coinProduct?.currency
            ?: intent.getStringExtra("key_coin_product_currency")
            ?: throw IllegalArgumentException("No coin product currency exists with KEY_MEMBERSHIP_COIN_PRODUCT_CURRENCY")
        // An absent membership id becomes empty, and an empty one is left out of the URL.
        val membershipId = intent.getStringExtra("key_membershipId") ?: ""

        binding?.webView?.let { webView ->
            ViewUtils.setWebViewClient(
                webView,
                !hasTitle,
                CaseLambda(11, this, webView),
                WebPaymentPageListener(this, 0),
                WebPaymentResultListener(this, 0),
                WebPaymentPageListener(this, 1)
            )
            val scope = lifecycleScope
            val onActionStart = WebPaymentActionHandler(this, 0)
            val onBack = WebPaymentBackHandler(this, 1)
            val onActionUpdate = WebPaymentActionHandler(this, 1)
            val onActionEnd = WebPaymentActionHandler(this, 2)
            // Replace a previously registered bridge, if any.
            try {
                webView.removeJavascriptInterface("Native")
            } catch (ignored: Throwable) {
            }
            webView.addJavascriptInterface(
                NativeBridge(scope, onActionStart, onBack, onActionUpdate, onActionEnd, paymentCallback),
                "Native"
            )
            val cookieManager = CookieManager.getInstance()
            val settings = webView.settings
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // -1 is WebSettings.LOAD_DEFAULT, replacing the no-cache mode set by the base class.
            settings.cacheMode = -1
            settings.mixedContentMode = 0
            cookieManager.setAcceptCookie(true)
            // Third-party cookies are accepted for this WebView only, since
            // setAcceptThirdPartyCookies applies per view.
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }

        // Checked after the WebView setup, so a user without an account still gets the bridge and
        // settings before the activity finishes.
        if (userViewModel.getAuthToken().hasAccount()) {
            // For example, method m with params {a=1}, product 42, currency c and membership 7
            // give <web url>/mpayment/m?a=1&idCoinProduct=42&currency=c&membershipId=7.
            val urlBuilder = Uri.parse("${server.getWebUrl(locale.getLocaleType())}/mpayment/${paymentMethod.method}")
                .buildUpon()
            // Method parameters are appended first, in map iteration order, before the fixed
            // product, currency and membership parameters.
            for (entry in paymentMethod.params.entries) {
                urlBuilder.appendQueryParameter(entry.key, entry.value)
            }
            urlBuilder.appendQueryParameter("idCoinProduct", final_id.toString())
            urlBuilder.appendQueryParameter("currency", currency1)
            val nonEmptyMembershipId = membershipId.takeIf { it.isNotEmpty() }
            if (nonEmptyMembershipId != null) {
                urlBuilder.appendQueryParameter("membershipId", nonEmptyMembershipId)
            }
            val url = urlBuilder.build().toString()
            paymentUrl = url
            // The URL starts with the server web URL, so loadPage treats it as a server page and
            // sends the auth headers when online.
            loadPage(url)
        } else {
            Toast.makeText(this, R.string.user_no_account_exists, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun getScreen(): Route {
        return screenType
    }
}
