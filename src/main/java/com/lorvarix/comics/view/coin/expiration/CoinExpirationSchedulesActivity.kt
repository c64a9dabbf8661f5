/*
 * Hosts the coin expiration schedule screen. onCreate inflates a view binding, installs the
 * toolbar from inside it as the action bar, and places an ExpirationSchedulesFragment in the
 * container. Back presses and the toolbar's home button both go through ParentNavigator, and each
 * onResume reports the screen to the lifecycle tracker.
 */
package com.lorvarix.comics.view.coin.expiration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import app.core.analytics.screen.AnalyticsDefaults
import app.core.analytics.screen.LifecycleTracker
import app.core.comics.databinding.CoinExpirationSchedulesActivityBinding
import app.core.comics.ui.coin.expiration.ExpirationSchedulesFragment
import app.core.common.navigation.ParentNavigator
import app.core.locale.StoreType
import app.core.locale.localized
import com.lorvarix.comics.R
import java.util.Locale

class CoinExpirationSchedulesActivity : AppCompatActivity(), ParentNavigator {

  /**
   * Built once per activity instance from this screen's analytics default; onResume passes its
   * screen to trace.
   */
  private val tracker = LifecycleTracker(AnalyticsDefaults.CoinExpirationSchedules)

  /**
   * Public and nullable; it is null until onCreate assigns the inflated binding.
   */
  var binding: CoinExpirationSchedulesActivityBinding? = null

  /**
   * Both overrides only forward to ParentNavigator's own implementations, so the navigation rules
   * come from that interface.
   */
  override fun navigateToParent(current: Activity, target: Intent, complete: () -> Unit) =
      super.navigateToParent(current, target, complete)

  override fun getParentIntent(activity: Activity) =
      super.getParentIntent(activity)

  /**
   * Wraps the base context before any resources are read. A null base is passed through unchanged,
   * and if localized yields null the original context is kept.
   */
  override fun attachBaseContext(
      newBase: Context?) = super.attachBaseContext(
      if (newBase == null)
        null
      else
        newBase.localized(
            store = StoreType.from("play"),
            default = Locale.KOREA) ?: newBase)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val inflated = CoinExpirationSchedulesActivityBinding.inflate(layoutInflater)
    binding = inflated
    setContentView(inflated.root)

    // binding was assigned just above, so this check cannot fail here; it turns the nullable field
    // into a non-null value.
    val current = requireNotNull(binding) { "View binding is not initialized." }
    // The toolbar is looked up under the binding's root, not through a generated binding property.
    setSupportActionBar(current.root.findViewById<Toolbar>(R.id.lzc_toolbar))

    supportFragmentManager.commit {
      replace(R.id.container, ExpirationSchedulesFragment(), null)
    }
  }

  override fun onBackPressed() {
    // ParentNavigator decides where back leads; the lambda lets it fall back to the default back
    // handling.
    navigateToParent(this) { super.onBackPressed() }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow is handled exactly like a back press.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun onResume() {
    // Traced before super.onResume, so the screen is reported ahead of the rest of resume
    // handling.
    tracker.trace(this, tracker.screen)

    super.onResume()
  }

  companion object {

    /**
     * Plain explicit intent with no extras.
     */
    fun createIntent(
        context: Context) = Intent(context, CoinExpirationSchedulesActivity::class.java)

  }

}
