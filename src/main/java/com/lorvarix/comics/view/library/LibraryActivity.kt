/*
 * Hosts the library screen. onCreate inflates the layout and places a LibraryFragment, built from
 * the authority of the launching intent's data URI, in the container. If building the fragment
 * throws IllegalArgumentException, the activity closes. Back presses go through ParentNavigator.
 */
package com.lorvarix.comics.view.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.core.comics.databinding.LibraryActivityBinding
import app.core.comics.ui.library.LibraryFragment
import app.core.common.navigation.ParentNavigator
import app.core.locale.StoreType
import app.core.locale.localized
import com.lorvarix.comics.R
import java.util.Locale

class LibraryActivity : AppCompatActivity(), ParentNavigator {

  override fun navigateToParent(current: Activity, target: Intent, complete: () -> Unit) =
      super.navigateToParent(current, target, complete)

  override fun getParentIntent(activity: Activity) =
      super.getParentIntent(activity)

  /**
   * Same locale wrapping as the other screens: a null base passes through, and a null localized
   * result keeps newBase.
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

    val binding = LibraryActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)

    try {
      supportFragmentManager.commit {
        // Null when the intent has no data URI or the URI has no authority; create receives that
        // null unchanged.
        val authority = intent.data?.authority
        val fragment = LibraryFragment.create(authority)

        replace(R.id.container, fragment, null)
      }
    } catch (e: IllegalArgumentException) {
      finish()
    }
  }

  override fun onBackPressed() {
    // The lambda gives ParentNavigator the default back behavior as its fallback.
    navigateToParent(this) { super.onBackPressed() }
  }

  companion object
}
