/*
 * Opens the membership settings screen by committing one fragment into the inflated container.
 * Localization is applied to the base context when available, and tablet orientation is set before
 * creation and on each configuration change. Back presses and toolbar home presses both reach
 * handleBackPressed, which passes a null intent and the super back call to k_2.handleBack.
 */
package com.lorvarix.comics.view.settings.membership

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import auth.ArtistNavigator
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.FrameContainerBinding6
import kotlin.jvm.internal.k_2
import app.membership.purchase.MembershipSettingsFragment

class MembershipSettingsActivity : AppCompatActivity() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(ArtistNavigator.localizedContext(base) ?: base)
    }

    override fun onBackPressed() = handleBackPressed(this, null) { super.onBackPressed() }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameContainerBinding6.inflate(layoutInflater).root)
        // Committed synchronously so the fragment is in place once onCreate ends. The
        // IllegalStateException that commitNow raises after state saving is handled by finishing
        // the activity.
        try {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MembershipSettingsFragment())
                    .commitNow()
        } catch (e: IllegalStateException) {
            finish()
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

    fun handleBackPressed(activity: Activity, intent: Intent?, onBackPressed: () -> Unit) {
        k_2.handleBack(activity, intent, onBackPressed)
    }

    companion object {
        /**
         * The intent carries no extras, matching onCreate, which reads nothing from it.
         */
        fun createIntent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, MembershipSettingsActivity::class.java)
    }
}
