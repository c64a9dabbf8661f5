/*
 * Shows AccountSettingsFragment under a tag in a locale-wrapped activity with tablet orientation
 * set. The tag is the fragment's simple class name. That same tag lets onActivityResult find the
 * fragment and pass results on to it. Back presses, including the toolbar home item, go through
 * handleBackPressed, which gives k_2.handleBack the superclass back behaviour as a callback.
 * onResume reports AccountSettingsScreen to the tracker.
 */
package com.lorvarix.comics.view.settings.account.information

import settings.account.AccountSettingsFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.comics.R
import util.setTabletOrientation
import kotlin.jvm.internal.k_2
import locale.LocaleContextWrapper
import app.navigation.AccountSettingsScreen
import app.inapp.view.ScreenTracker
import viewbinding.CoordinatorLayoutPlusBannerBinding

class SettingsAccountActivity : AppCompatActivity() {

    private val tracker = ScreenTracker(AccountSettingsScreen.instance)

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base) ?: base)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        super.onCreate(savedInstanceState)
        // A view-binding inflate with no parent, whose root must contain R.id.container.
        val content = CoordinatorLayoutPlusBannerBinding.inflate(layoutInflater)
        setContentView(content.root)
        // The tag given here must match the lookup in onActivityResult. If either side changes,
        // results stop reaching the fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                AccountSettingsFragment(),
                AccountSettingsFragment::class.simpleName
            )
            .commitNow()
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        tracker.track(this)
        super.onResume()
    }

    /**
     * Home calls this activity's onBackPressed override, so it takes the same k_2 path as the
     * system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null intent is passed. Whether super.onBackPressed runs is decided inside k_2.handleBack.
     */
    override fun onBackPressed() {
        handleBackPressed(this, null) { super.onBackPressed() }
    }

    /**
     * Only forwards its three arguments and holds no state, so it works for any activity passed
     * in.
     */
    fun handleBackPressed(activity: Activity, intent: Intent?, onBack: () -> Unit) {
        k_2.handleBack(activity, intent, onBack)
    }

    /**
     * If no fragment has the tag, the ?. call skips forwarding, and the superclass still runs in
     * both cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.findFragmentByTag(AccountSettingsFragment::class.simpleName)
            ?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }


    companion object {
        fun createIntent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, SettingsAccountActivity::class.java)
    }
}
