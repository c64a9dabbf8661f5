/*
 * Shows an offerwall page for the signed-in user in a container inside this screen. onCreate runs
 * injection, sets up the toolbar and checks the network once. If the network is up, it initialises
 * the shared offerwall instance with the user id and adds the offerwall's view to
 * flEltetecContainer. If it is down, it sends an IOException to errorHandler instead. The
 * wasPaused flag links onPause to onResume, so the offerwall is reloaded only when the screen
 * comes back after being paused. Message requests from the MessageDialogHost side go to the same
 * errorHandler.
 */
package com.lorvarix.ui.coinzone.pincrux

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import app.core.analytics.page.AnalyticsDefaults
import app.core.analytics.page.LifecycleTracker
import app.core.common.error.ErrorHandler
import app.core.common.error.MessageDialogHost
import app.core.common.user.UserViewModel
import app.core.resources.databinding.PincruxCoinZoneBinding
import app.core.ui.base.BaseActivity
import app.core.ui.coinzone.pincrux.PincruxOfferwallListener
import app.core.ui.coinzone.pincrux.di.PincruxCoinZoneLifecycle
import app.core.ui.coinzone.pincrux.di.PincruxCoinZoneViewModel
import app.util.android.ext.common.getAppComponent
import app.util.android.ext.common.isNetworkAvailable
import com.lorvarix.comics.R
import com.eltetec.offerwall.EltetecOfferwall
import java.io.IOException

/**
 * Coin Zone > 핀크럭스 웹 화면
 */
class EltetecCallaNorActivity : BaseActivity(), MessageDialogHost {

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * A single handler is used both for the no-network error in onCreate and for showMessage, so
     * every message from this screen goes through one instance.
     */
    private val errorHandler = ErrorHandler()
    // 이전 화면으로 갔다 다시 왔을 때, 하는 행위를 확인 할 수 있는 변수
    private var wasPaused = false
    // 화면 트래킹
    private val pageTracker = LifecycleTracker(AnalyticsDefaults.PAGE_COIN_ZONE_ELTETEC.screenName)
    // 핀크럭스 플랫폼
    private val offerwall: EltetecOfferwall = EltetecOfferwall.getInstance()
    private var binding: PincruxCoinZoneBinding? = null

    lateinit var userViewModel: UserViewModel

    /**
     * This is null when getAppComponent gives no component, and the safe call in onCreate then
     * skips inject.
     */
    private val callaNorViewModel: PincruxCoinZoneLifecycle? by lazy {
        getAppComponent(this)?.let {
            PincruxCoinZoneViewModel(it, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before userViewModel.userId() is read in the
        // connected branch below.
        callaNorViewModel?.inject(this)
        super.onCreate(savedInstanceState)
        PincruxCoinZoneBinding.inflate(layoutInflater, null, false).also {
            binding = it
            setContentView(it.root)

            setSupportActionBar(it.lzcToolbar.toolbar)
            supportActionBar?.apply {
                this.u(getString(R.string.coin_zone_1))
                this.n(true)
            }

            // 네트워크
            val isNetworkConnected = isNetworkAvailable(this@EltetecCallaNorActivity)
            // Connectivity is checked only here, so a connection that appears later does not build
            // the offerwall until the activity is created again.
            when (isNetworkConnected) {
                true -> {
                    // The user id is turned into a String before it is passed to the offerwall.
                    offerwall.init(this, "ELTETEC_PUBKEY", userViewModel.userId().toString())
                    offerwall.setOfferwallType(3)
                    binding?.flEltetecContainer?.addView(offerwall.getEltetecOfferwallView(this@EltetecCallaNorActivity, PincruxOfferwallListener(this)))
                }
                // Without a network the offerwall is neither initialised nor added, so
                // flEltetecContainer stays empty and only the error is shown.
                false -> this@EltetecCallaNorActivity.errorHandler.handleError(this@EltetecCallaNorActivity, IOException(), true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // 이전 화면으로 나갔다가 다시 화면을 보는 경우
        wasPaused = true
    }

    /**
     * The screen is tracked on every resume, including the first one, and the tracking call runs
     * before super.onResume.
     */
    override fun onResume() {
        pageTracker.trackScreen(this, pageTracker.screenName)
        super.onResume()
        // wasPaused is never reset to false, so once the screen has been paused, every later
        // resume refreshes the offerwall.
        if (wasPaused) {
            // 다시 화면으로 돌아온 경우 오퍼월 새로고침
            offerwall.refreshOfferwall()
        }
    }

    /**
     * This runs the ErrorHandler's Activity extension with the same Activity as receiver, so the
     * dialog is shown by errorHandler.
     */
    override fun Activity.showMessage(message: String, isContentEmpty: Boolean, action: (() -> Unit)?) {
        with(errorHandler) {
            this@showMessage.showMessage(message, isContentEmpty, action)
        }
    }
}
