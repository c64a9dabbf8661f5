/*
 * Hosts the notifications screen with a locale-wrapped base context, screen adjustment before
 * creation and on every configuration change, and a layout whose R.id.default_toolbar, if present,
 * becomes the action bar. Both the system back press and the toolbar's home item end in
 * navigateBack, and onResume reports the screen to its tracker before the rest of resume runs.
 */
package com.lorvarix.comics.view.notifications

import app.inapp.view.ScreenTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.EmptyBinding as NotificationsActivityBinding
import kotlin.jvm.internal.k_2
import locale.LocaleContextWrapper
import app.navigation.NotificationsRoute

class NotificationsActivity : AppCompatActivity() {

    companion object {

        const val DEFAULT_FLAGS = 0
    }

    private var binding: NotificationsActivityBinding? = null

    private val screenTracker = ScreenTracker(NotificationsRoute.INSTANCE)

    override fun attachBaseContext(newBase: Context) {
        // If the wrapper returns null, the original context is attached, so attachment never gets
        // a null base.
        val base = LocaleContextWrapper.wrap(newBase) ?: newBase
        super.attachBaseContext(base)
    }

    /**
     * Back handling is routed through k_2.handleBack with no intent; super.onBackPressed
     * is the callback passed to it.
     */
    override fun onBackPressed() {
        navigateBack(this, null) { super.onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.adjustScreen(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.adjustScreen(this)
        super.onCreate(savedInstanceState)
        // The binding is stored inside also before its root is set as content, so the
        // requireNotNull check below always finds it.
        setContentView(NotificationsActivityBinding.inflate(layoutInflater).also { binding = it }.root)

        requireNotNull(binding) {
            "View binding is not initialized."
        }.also { binding ->
            binding.root.findViewById<Toolbar?>(R.id.default_toolbar)?.let { bar ->
                setSupportActionBar(bar)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is handled the same as a system back press, so both go through
            // navigateBack.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    /**
     * Passing super.onBackPressed as a lambda lets k_2.handleBack invoke the default back
     * behavior, since it cannot call super itself.
     */
    fun navigateBack(activity: Activity, intent: Intent?, callback: () -> Unit) {
        k_2.handleBack(activity, intent, callback)
    }
}
