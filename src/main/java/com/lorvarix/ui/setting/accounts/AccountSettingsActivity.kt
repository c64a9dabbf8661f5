/*
 * Hosts the account settings fragment under a titled toolbar and routes back and up navigation
 * through CommonUtils.navigateUp, with finish() as the fallback. The fragment is added under a
 * fixed tag on first creation so that onActivityResult can look it up and pass results to it. A
 * screen view is tracked on each resume.
 */
package com.lorvarix.ui.setting.accounts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.common.analytics.screen.AnalyticsDefaults
import app.common.analytics.screen.LifecycleTracker
import app.common.ui.base.BaseActivity
import app.common.ui.base.UpNavigation
import app.common.ui.setting.account.AccountSettingsFragment
import app.extension.android.core.util.CommonUtils
import com.lorvarix.comics.R

class AccountSettingsActivity : BaseActivity(), UpNavigation {

    override fun createInternalStartActivityIntent(activity: Activity): Intent {
        return CommonUtils.createInternalStartActivityIntent(this, activity)
    }

    override fun startActivity(activity: Activity, intent: Intent, removeTop: () -> Unit) {
        CommonUtils.startActivity(this, activity, intent, removeTop)
    }

    private val screenTracker = LifecycleTracker(AnalyticsDefaults.AccountSettings.screenName)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The lookup uses the tag given when the fragment was added; if no fragment carries that
        // tag, nothing is forwarded and only super handles the result.
        supportFragmentManager.findFragmentByTag(ACCOUNT_SETTINGS_FRAGMENT_TAG)?.run {
            onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_account)

        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.run {
            setTitle(R.string.manage_account)
            setDisplayHomeAsUpEnabled(true)
        }

        if (null == savedInstanceState) {
            // The fragment is added only on a fresh start, because a recreated activity gets its
            // fragment restored; commitAllowingStateLoss lets the transaction run even after state
            // has been saved, though it may then be lost on restore.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_activity_settings, AccountSettingsFragment(), ACCOUNT_SETTINGS_FRAGMENT_TAG)
                    .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onBackPressed() {
        // Back goes through navigateUp here, with finish() passed as the handler it can fall back
        // to.
        CommonUtils.navigateUp(this, this) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    companion object {

        /**
         * Must match the tag used in onCreate, or onActivityResult finds no fragment to forward
         * results to.
         */
        private const val ACCOUNT_SETTINGS_FRAGMENT_TAG = "AccountSettingsFragment"
    }
}
