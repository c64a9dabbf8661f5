/*
 * Hosts the point park web page in a WebView with script enabled. The injected presenter is
 * attached in onCreate and then asked to load, and it calls back into loadUrl with the URL and
 * headers to open. The page client toggles the progress bar. When the page reaches the result
 * page, the client starts an account data update and clears the page history. A script bridge
 * named "Native" lets the page close the screen or open another URL.
 */
package com.lorvarix.ui.pointpark

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.auth.AccountDataUpdateService
import com.lorvarix.comics.R
import com.lorvarix.core.util.startActivity
import com.lorvarix.ui.base.BaseActivity

import javax.inject.Inject

class PointParkActivity : BaseActivity(), PointParkView {

    @Inject lateinit var presenter: PointParkPresenter

    private val pbProgress: ProgressBar by lazy { findViewById(R.id.pb_activity_web_browser) as ProgressBar }

    /**
     * Configured once on first access. It calls findViewById, so it must not be read before
     * setContentView.
     */
    private val wvWebView: WebView by lazy {
        val webView = findViewById(R.id.wv_activity_web_browser) as WebView
        webView.getSettings().setJavaScriptEnabled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false)
        }

        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showProgress()
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideProgress()

                // A plain substring match, so a URL such as .../payment/pointpark/result?status=1
                // also counts.
                val resultUrl = "payment/pointpark/result"
                if (url.contains(resultUrl)) {
                    startService(Intent(this@PointParkActivity, AccountDataUpdateService::class.java))
                    // After clearing, canGoBack is false, so the next back press leaves the
                    // activity instead of returning to the earlier payment pages.
                    view.clearHistory()
                }
            }
        })

        webView.setWebChromeClient(PointParkChromeClient())
        webView.addJavascriptInterface(JsBridge(), "Native")
        webView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.pointpark.PointParkActivity")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_browser)
        component.inject(this)
        presenter.attachView(this)

        val toolbar: Toolbar = findViewById(com.lorvarix.api.R.id.lzc_toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.let { actionBar ->
            actionBar.a(true)
            actionBar.b(com.lorvarix.api.R.drawable.lzc_ic_clear_white)
        }

        // Called last, after attachView and layout setup, since the presenter answers through
        // loadUrl on this view.
        presenter.load(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            // The up button closes the screen at once, unlike back, which first steps through web
            // history.
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val webView = wvWebView

        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.stop(isFinishing)
    }

    override fun onDestroy() {
        // Removed before teardown so that page script can no longer reach the bridge.
        wvWebView.removeJavascriptInterface("Native")
        presenter.detachView()
        super.onDestroy()
    }

    override fun loadUrl(url: String, headers: Map<String, String>) {
        wvWebView.loadUrl(url, headers)
    }

    fun showProgress() {
        pbProgress.setVisibility(View.VISIBLE)
    }

    fun hideProgress() {
        pbProgress.setVisibility(View.GONE)
    }

    override fun showSignInRequired() {
        Toast.makeText(applicationContext, com.lorvarix.auth.R.string.lza_msg_sign_in_required, Toast.LENGTH_SHORT).show()
    }

    /**
     * Methods marked JavascriptInterface are callable from page script as Native.close() and
     * Native.openUrl(url). Each one posts its work to handler rather than acting inside the script
     * call.
     */
    inner class JsBridge() {

        val handler: Handler by lazy { Handler() }

        @JavascriptInterface
        fun close() {
            handler.post { finish() }
        }

        @JavascriptInterface
        fun openUrl(url: String) {
            handler.post { startActivity(this@PointParkActivity, Uri.parse(url)) }
        }
    }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.pointpark.PointParkActivity")
        super.onResume()
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.pointpark.PointParkActivity")
        super.onStart()
    }
}
