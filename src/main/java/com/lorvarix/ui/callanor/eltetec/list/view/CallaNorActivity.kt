/*
 * Shows the signed-in account's item list in a RecyclerView, together with a display ad and a coin
 * animation. The activity passes itself to the injected view model through attach, and the
 * CallaNorView overrides here receive its results: items, progress, errors, an empty list, an ad
 * and a coin count. onStart starts the view model and the adapter, then calls patchCallaNorItems
 * to load. If no user is signed in, that call opens a sign-in screen instead, and onActivityResult
 * resumes the load. The requestCode field keeps a second sign-in from being launched while one is
 * pending.
 */
package com.lorvarix.ui.callanor.eltetec.list.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.api.callanor.error.CallaNorErrorDetail
import com.lorvarix.api.common.model.CallaNorDisplayAd
import com.lorvarix.api.common.model.CallaNorItem
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.tracker.ScreenTracker
import com.lorvarix.tracker.event.type.ViewType
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.DeeplinkView
import com.lorvarix.ui.callanor.eltetec.list.viewmodel.CallaNorViewModel
import com.lorvarix.util.LorvarixLocale
import javax.inject.Inject

class CallaNorActivity : BaseActivity(), DeeplinkView, CallaNorView {

    companion object {
        /**
         * Sign-in request code; requestCode holds it while that sign-in is pending.
         */
        private const val REQUEST_SIGN_IN = 100
    }

    @Inject
    lateinit var callaNorViewModel: CallaNorViewModel

    @Inject
    lateinit var locale: LorvarixLocale

    /**
     * Set in onCreate, and onStart calls start on it, so onCreate must run first or the lateinit
     * access throws.
     */
    lateinit var adapter: CallaNorAdapter

    /**
     * A value of -1 means no sign-in is pending. patchCallaNorItems acts only at -1, so an onStart
     * that runs while sign-in is open does not launch sign-in again.
     */
    private var requestCode: Int = -1

    override fun getScreen(): Screen = Screen.CallaNor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coin_zone)

        // Injection must come before attach, because callaNorViewModel is a lateinit filled by the
        // injector.
        injector().inject(this)
        callaNorViewModel.attach(this)

        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            setTitle(R.string.coin_zone_title)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        findViewById<RecyclerView>(R.id.rv_activity_coin_zone).apply {
            // Inside apply, adapter is the RecyclerView property; also copies the same instance
            // into the activity field.
            adapter = CallaNorAdapter().also {
                this@CallaNorActivity.adapter = it
            }
            layoutManager = LinearLayoutManager(this@CallaNorActivity)
        }

        ScreenTracker.track(this, ViewType.LIST)
    }

    override fun onDestroy() {
        // Detaches the view before super.onDestroy, so the view model drops its reference to this
        // activity.
        callaNorViewModel.detach()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()

        callaNorViewModel.start()
        adapter.start()
        patchCallaNorItems()
    }

    override fun onStop() {
        super.onStop()

        // Tells the view model whether the stop is because the activity is finishing.
        callaNorViewModel.stop(isFinishing)
    }

    override fun showCallaNorItems(items: List<CallaNorItem>) {
        adapter.setItems(items)
        // Redraws the whole list after the items are replaced.
        adapter.notifyDataSetChanged()
    }

    override fun emptyCallaNorItems() {
        AlertDialog.Builder(this).apply {
            setMessage(R.string.activity_coin_zone_coin_alert_message)
            setPositiveButton(R.string.button_ok, null)
            // Any dismissal, including OK, leaves the screen.
            setOnDismissListener { onBackPressed() }
            show()
        }
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.pb_activity_coin_zone).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.pb_activity_coin_zone).visibility = View.GONE
    }

    override fun showCallaNorDisplayAd(displayAd: CallaNorDisplayAd) {
        adapter.setDisplayAd(displayAd)
    }

    override fun onErrorCallaNorItems(throwable: Throwable) {
        if (throwable is LorvarixRemoteError) {
            val type = throwable.detail
            // Each error detail is mapped to a message, and unknown details fall back to the
            // network message. For example, deviceBlocked with remoteCode 403 shows the
            // device-certification text followed by " [403]".
            when (type) {
                CallaNorErrorDetail.invalidRequest, CallaNorErrorDetail.invalidUser, CallaNorErrorDetail.invalidAd,
                CallaNorErrorDetail.serverError, CallaNorErrorDetail.expiredAd -> {
                    showError(R.string.message_possible_net, throwable.remoteCode)
                }
                CallaNorErrorDetail.appNotCertified -> showError(R.string.message_certification_app, throwable.remoteCode)
                CallaNorErrorDetail.deviceNotCertified, CallaNorErrorDetail.deviceBlocked -> showError(R.string.message_certification_device, throwable.remoteCode)
                CallaNorErrorDetail.networkNotCertified -> showError(R.string.message_certification_network, throwable.remoteCode)
                CallaNorErrorDetail.appInstallNotCertified -> showError(R.string.message_certification_app_install, throwable.remoteCode)
                else -> showError(R.string.message_possible_net, throwable.remoteCode)
            }
        } else {
            // Errors that are not remote carry no code, so no bracket suffix is added.
            showError(R.string.message_possible_net)
        }
    }

    override fun showCallaNorAnimation(coins: Int) {
        supportFragmentManager.beginTransaction().apply {
            // The class's canonical name is used as the fragment tag.
            add(CallaNorAnimationFragment.newInstance(coins, locale), CallaNorAnimationFragment::class.java.canonicalName)
            commit()
        }
    }

    private fun showError(@StringRes message: Int, remoteCode: Int? = null) {
        AlertDialog.Builder(this@CallaNorActivity).apply {
            // Not cancelable, so the user must choose retry or cancel.
            setCancelable(false)
            // The " [code]" suffix appears only when remoteCode is non-null; otherwise orEmpty
            // appends "".
            setMessage("${resources.getString(message)}${remoteCode?.let { " [$it]" }.orEmpty()}")
            setNegativeButton(R.string.button_retry) { _, _ -> patchCallaNorItems() }
            setPositiveButton(R.string.button_cancel) { _, _ -> onBackPressed() }
            show()
        }
    }

    private fun patchCallaNorItems() {
        if (requestCode == -1) {
            // A signed-in user loads with the current user and token. Otherwise sign-in is
            // launched, and requestCode is set first so later calls skip until onActivityResult
            // clears it.
            if (account().user().isUser) {
                callaNorViewModel.load(account().user(), account().token())
            } else {
                requestCode = REQUEST_SIGN_IN
                // An implicit action limited by setPackage to this app's own package.
                val signIn = Intent("com.lorvarix.auth.intent.action.SIGN_IN").setPackage(packageName)
                LorvarixIntent.startActivityForResult(this, signIn, this.requestCode)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_SIGN_IN -> {
                // resultCode is ignored, and only the account state after returning decides the
                // outcome. If it is still not a user, the screen closes.
                if (account().user().isUser) {
                    // The gate is reset before retrying, or patchCallaNorItems would do nothing.
                    this.requestCode = -1
                    patchCallaNorItems()
                } else {
                    onBackPressed()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        handleBackPressed(this) { super.onBackPressed() }
    }

}
