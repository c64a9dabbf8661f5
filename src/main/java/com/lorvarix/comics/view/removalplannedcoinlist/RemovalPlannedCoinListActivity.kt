/*
 * Hosts a coin list fragment in a screen whose locale comes from the user's saved preferences.
 * onCreate inflates the binding, installs the toolbar and adds the fragment. For request 8193, an
 * OK result sets refreshOnResume so that onPostResume replaces the fragment once and clears the
 * flag, while a cancel result goes back. Errors are passed to a DefaultErrorHandler, with
 * IOExceptions reported as empty content.
 */
package com.lorvarix.comics.view.removalplannedcoinlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import app.core.base.navigation.BackNavigator
import app.core.error.DefaultErrorHandler
import app.core.error.ErrorHandler
import app.core.locale.UserLocale
import app.core.main.databinding.RemovalPlannedCoinListBinding
import app.core.main.view.coin.RemovalPlannedCoinListFragment
import app.core.tracking.screen.ScreenTracker
import app.core.tracking.screen.model.Screen
import com.lorvarix.comics.R
import java.io.IOException

class RemovalPlannedCoinListActivity: AppCompatActivity(), BackNavigator, ErrorHandler {

    /**
     * Set in onCreate; null until then.
     */
    private var binding: RemovalPlannedCoinListBinding? = null

    private val errorHandler = DefaultErrorHandler()

    private val screenTracker = ScreenTracker(Screen.CoinRemovalPlanned)
    /**
     * Set by onActivityResult and consumed, then reset, in onPostResume.
     */
    var refreshOnResume: Boolean = false

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RemovalPlannedCoinListActivity::class.java)
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Only on API 25 and below, with a non-null configuration, the saved user locale is
        // written into it before the superclass applies it.
        if (Build.VERSION_CODES.N_MR1 >= Build.VERSION.SDK_INT && overrideConfiguration != null) {
            overrideConfiguration.setLocale(UserLocale(PreferenceManager.getDefaultSharedPreferences(this)).locale)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(base: Context?) {
        // Wraps the base context with the saved locale; a null base is passed on unchanged.
        super.attachBaseContext(base?.let { context ->
            UserLocale(PreferenceManager.getDefaultSharedPreferences(context)).run {
                updateContext(context, locale)
            }
        } ?: base)
    }

    override fun onBackPressed() {
        // The default back behaviour is handed to the BackNavigator as a fallback lambda.
        handleBackPressed(activity = this) { super.onBackPressed() }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Reload the list when a launched screen returned RESULT_OK.
        if (refreshOnResume) {
            showCoinListFragment()
            // Clearing the flag limits each OK result to one reload.
            refreshOnResume = false
        }
    }

    override fun onResume() {
        screenTracker.attachTo(this, screenTracker.screen)
        super.onResume()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Only this request code is handled here; other result codes for it are ignored, and
            // other requests go to the superclass.
            8193 -> {
                when(resultCode) {
                    // Deferring the reload to onPostResume keeps the fragment commit out of
                    // onActivityResult, where the activity's state may still be saved.
                    Activity.RESULT_OK -> { refreshOnResume = true }
                    Activity.RESULT_CANCELED -> { onBackPressed() }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun showCoinListFragment() {
        // replace swaps in a new fragment instance each call instead of stacking them; commit runs
        // asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                RemovalPlannedCoinListFragment()
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RemovalPlannedCoinListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // The toolbar is looked up inside the inflated root, so it must exist in this layout.
        requireNotNull(binding) { "View binding is not initialized." }.run {
            setSupportActionBar(root.findViewById<Toolbar>(R.id.lzc_toolbar))
        }

        showCoinListFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button follows the same back path as the system back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An IOException marks the content as empty; any other throwable does not.
     */
    fun handleError(throwable: Throwable) {
        val isIOException: Boolean = throwable is IOException
        onErrorV2(throwable, isIOException)
    }

    override fun Activity.showError(message: String, isContentEmpty: Boolean, action: () -> Unit) {
        // with brings the handler's extension members into scope, and the label keeps this
        // Activity as receiver.
        with(errorHandler) { this@showError.showError(message, isContentEmpty, action) }
    }

    override fun Activity.onErrorV2(throwable: Throwable, isContentEmpty: Boolean) {
        with(errorHandler) { this@onErrorV2.onErrorV2(throwable, isContentEmpty) }
    }

}
