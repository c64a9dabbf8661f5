package com.lorvarix.ui.webview

import android.app.Activity
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.widget.Toast

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.error.handler.ErrorCallback
import com.lorvarix.api.legacy.LegacyUserApi
import com.lorvarix.api.legacy.model.User
import com.lorvarix.auth.R
import com.lorvarix.auth.account.service.AuthAccountService
import com.lorvarix.core.logging.LLog
import com.lorvarix.core.rx.subscriptions.ActivitySubscription
import com.lorvarix.sherlock.ScreenTracker

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1

class AgeVerificationActivity : WebBrowserActivity() {

    /**
     * Set once in onCreate from the BASE_URL extra, and checked to be non-empty and without a
     * trailing slash before any page URL is built from it.
     */
    private var baseUrl: String? = null

    @Inject
    lateinit var apiUserLegacy: LegacyUserApi

    /**
     * Starts false, so isNavigationEnabled reports navigation as disabled unless this flag
     * changes.
     */
    private var verified = false

    /**
     * Created on first use and shared by the token request in onCreate and the request chain in
     * verifyAge.
     */
    private val subscription: ActivitySubscription by lazy { ActivitySubscription.create(this) }

    override fun isNavigationEnabled() = verified

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.lza_age_verification)
        baseUrl = intent.getStringExtra("BASE_URL")
        // isEmpty is true for both null and "", so either value rejects the launch before the
        // non-null assertions below run.
        if (TextUtils.isEmpty(baseUrl)) {
            throw IllegalArgumentException("No Base URL found.")
        }
        // Indexing length - 1 is valid here because the string is non-empty. The base is later
        // joined with "/adult/m", so a value ending in '/' would produce a doubled slash.
        require('/' != baseUrl!![baseUrl!!.length - 1]) { "Base URL should not ends with '/'." }

        getWebView().webViewClient = object : WebViewClientBase() {

            // The verification page reports its outcome as result://success or result://fail
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.startsWith("result://")) {
                    val uri = Uri.parse(url)
                    when (uri?.host) {
                        "success" -> {
                            LLog.i(WebViewTags.tag(), "Age verification completed")
                            verifyAge()
                            true
                        }
                        "fail" -> {
                            LLog.w(WebViewTags.tag(), "Age verification failed")
                            onVerificationFailed()
                            true
                        }
                        else -> {
                            super.shouldOverrideUrlLoading(view, url)
                        }
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        // The page loads only after a token is available. A CLIENT-type token means no user
        // account is signed in, so the activity closes with a message instead.
        subscription.add(AuthAccountService
                .getAuthToken(this@AgeVerificationActivity)
                .a(AndroidSchedulers.mainThread())
                .a(
                        Action1 {
                            val token = it as AuthToken<*>
                            if (AuthToken.Type.CLIENT == token.type) {
                                LLog.e(WebViewTags.tag(), "No account exists.")
                                Toast.makeText(applicationContext, R.string.lza_msg_no_account_exists, Toast.LENGTH_SHORT).show()
                                finish()
                            } else {
                                // The raw token travels as the access_token query parameter
                                // alongside the base activity's headers. For a base B, the page is
                                // B/adult/m?access_token=<token>.
                                getWebView().loadUrl("$baseUrl/adult/m?access_token=${it.rawToken}", getHeaders())
                            }
                        },
                        Action1 {
                            // Failing to get a token also closes the activity, so no page is
                            // shown.
                            LLog.e(WebViewTags.tag(), "No token exists. Try login again.")
                            Toast.makeText(applicationContext, R.string.lza_msg_account_data_not_valid, Toast.LENGTH_SHORT).show()
                            finish()
                        }
                ))
    }

    override fun onStart() {
        super.onStart()
        ScreenTracker.startTracking(this)
    }

    override fun onStop() {
        super.onStop()
        ScreenTracker.stopTracking(this)
        // Runs on every stop, so the requests added in onCreate or verifyAge are unsubscribed once
        // the activity is hidden.
        subscription.unsubscribe()
    }

    override fun onDestroy() {
        subscription.release()
        super.onDestroy()
    }

    private fun verifyAge() {
        val dialog = ProgressDialog(this)
        dialog.setMessage(getString(com.lorvarix.api.R.string.lzc_msg_please_wait))

        // The lambdas here run in order: show the dialog, read the stored account bundle for the
        // user id, fetch that user from the legacy API with the token, write the returned user
        // back into the account, and dismiss the dialog.
        subscription.add(AuthAccountService
                .getAuthToken(this)
                .b(Action0 { dialog.show() })
                .d(Func1<AuthToken<*>, Observable<out User>> { token ->
                    AuthAccountService
                            .getUserData(this@AgeVerificationActivity)
                            .d(Func1 { bundle: Bundle ->
                                apiUserLegacy
                                        .getUser(token, User.from(bundle).id)
                            })
                })
                .d(Func1 { AuthAccountService.setUserData(this@AgeVerificationActivity, it.asBundle()) })
                .a(Action1 { dialog.dismiss() })
                .a(AndroidSchedulers.mainThread())
                .a(
                        Action1 {
                            // Only this success path sets RESULT_OK. Tracker properties are
                            // refreshed after the stored user data has been updated.
                            Toast.makeText(applicationContext, R.string.lza_msg_age_verification_completed, Toast.LENGTH_SHORT).show()
                            setResult(Activity.RESULT_OK)
                            ScreenTracker.updateUserProperties(this@AgeVerificationActivity)
                            finish()
                        },
                        object : ErrorCallback() {
                            // Network, API and unknown errors are all handled alike: each
                            // dismisses the dialog and ends as a failed verification.
                            override fun onNetworkError(throwable: Throwable) {
                                throwable.printStackTrace()
                                dialog.dismiss()
                                onVerificationFailed()
                            }

                            override fun onApiError(throwable: Throwable) {
                                throwable.printStackTrace()
                                dialog.dismiss()
                                onVerificationFailed()
                            }

                            override fun onUnknownError(throwable: Throwable) {
                                throwable.printStackTrace()
                                dialog.dismiss()
                                onVerificationFailed()
                            }
                        }
                ))

    }

    /**
     * Shared by a page-reported fail and every verifyAge error. It finishes without calling
     * setResult, so the caller receives the activity's default result.
     */
    private fun onVerificationFailed() {
        Toast.makeText(applicationContext, R.string.lza_msg_age_verification_failed, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Base injection runs first, then this activity's own injection fills apiUserLegacy, which
     * verifyAge needs.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        getComponent().inject(this)
    }
}
