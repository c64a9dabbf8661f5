/*
 * Shows an entry screen with two reward coin zones and an info sheet. Each button's clicks arrive
 * as a throttled flow collected in the lifecycle scope. The two offer buttons open a
 * provider-specific activity and then log an analytics click, while the info button adds a bottom
 * dialog. An optional helper, built lazily from CoinZoneProvider, is attached before the view is
 * set up, and the presenter runs on every resume. Back and the toolbar up arrow both go through
 * CoinZoneNavigation's launchActivity.
 */
package com.lorvarix.comics.view.quadaro.us

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lorvarix.comics.R
import com.lorvarix.comics.view.quadaro.us.fyber.FyberCallaNorActivity
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyCallaNorActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import action.EventAction.CLICK
import category.EventCategory.FREE_COIN_ZONE
import app.flow.throttleFirst as throttleClicks
import config.CoinZoneConfig
import databinding.UsFreeCoinZoneEntryActivityBinding
import dialog.CoinZoneInfoDialogFragment
import locale.wrapLocale
import metrics.Analytics
import navigation.CoinZoneNavigation
import presentation.CoinZonePresenter
import provider.CoinZoneProvider
import support.CoinZoneHelper
import support.DefaultCoinZoneHelper

class QuadaRoEntryActivity : AppCompatActivity(), CoinZoneNavigation {

    private val presenter = CoinZonePresenter(CoinZoneConfig.DEFAULT)
    private val analytics = Analytics()
    /**
     * Null when CoinZoneProvider.get returns null, so every use goes through a safe call; the
     * first read happens in onCreate.
     */
    private val helper: CoinZoneHelper? by lazy {
        CoinZoneProvider.get(this)?.let { provider ->
            DefaultCoinZoneHelper(provider, this@QuadaRoEntryActivity)
        }
    }

    // Wraps the base context with the locale chosen from the stored preferences.
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { wrapLocale(it) } ?: newBase)
    }

    /**
     * Adds no behaviour: it forwards all three arguments to the CoinZoneNavigation default.
     */
    override fun launchActivity(activity: Activity, intent: Intent, navigate: () -> Unit) {
        super.launchActivity(activity, intent, navigate)
    }

    override fun onBackPressed() {
        // Back is wrapped in the interface's two-argument launchActivity, with the normal back
        // handling passed as the callback.
        launchActivity(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        helper?.attach(this@QuadaRoEntryActivity)
        super.onCreate(savedInstanceState)

        val binding: UsFreeCoinZoneEntryActivityBinding = UsFreeCoinZoneEntryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Collection runs in lifecycleScope, so it stops once the activity is destroyed.
        binding.quadaRoEntryButton1
            .throttleClicks()
            .onEach {
                this.startActivity(Intent(this, TapjoyCallaNorActivity::class.java))
                analytics.track(this, FREE_COIN_ZONE, CLICK, "Tapjoy코인존", "버튼_Tapjoy코인존")
            }.launchIn(lifecycleScope)

        binding.quadaRoEntryButton2
            .throttleClicks()
            .onEach {
                this.startActivity(Intent(this, FyberCallaNorActivity::class.java))
                analytics.track(this, FREE_COIN_ZONE, CLICK, "Fyber코인존", "버튼_Fyber코인존")
            }.launchIn(lifecycleScope)

        binding.quadaRoEntryInfoButton
            .throttleClicks()
            .onEach {
                // Added without a container, so it is shown as a dialog; each accepted click adds
                // a new instance under the same tag.
                val dialog: DialogFragment = CoinZoneInfoDialogFragment().apply {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomDialogStyle)
                }
                supportFragmentManager.beginTransaction()
                        .add(dialog, "QuadaRoInfoDialogFragment")
                        .commit()
            }.launchIn(lifecycleScope)

        supportActionBar?.apply {
            title = getString(R.string.coin_zone)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled below arrives as android.R.id.home and takes the same path as back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Passes the presenter's own config, which is the DEFAULT given at construction.
        presenter.onResume(this, presenter.config)
        super.onResume()
    }
}
