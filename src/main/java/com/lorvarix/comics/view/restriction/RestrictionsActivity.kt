/*
 * Opens the restrictions screen for one id taken from the launch intent, or closes at once when
 * the id is missing or negative. When the id is valid, it places a RestrictionsFragment in the
 * content container. The id, and the description if there is one, go into the fragment's arguments
 * under RestrictionsKey names.
 */
package com.lorvarix.comics.view.restriction

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvarix.comics.R
import common.BackPressCallback
import databinding.RestrictionsBinding
import extensions.applyLocale
import intentextensions.readStringExtra
import locale.wrapLocale
import restrictionview.RestrictionsBaseActivity
import restrictionview.RestrictionsFragment
import restrictionview.RestrictionsIdKey
import restrictionview.RestrictionsKey
import screen.ScreenEvent
import tracking.ScreenTracker

class RestrictionsActivity : RestrictionsBaseActivity() {

    val windowHelper = ScreenTracker(ScreenEvent.Restrictions)

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(wrapLocale(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyLocale(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyLocale(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = BackPressCallback(this)
        )

        setContentView(RestrictionsBinding.inflate(layoutInflater).root)

        // Any exception thrown while reading extras or committing the fragment is caught and
        // dropped, so the screen stays open with an empty container.
        runCatching {
            // A missing extra gives the default -1; takeIf keeps 0 and above, so -1 becomes null,
            // while an id of 0 is still accepted.
            val id: Long? = intent
                .getLongExtra(RestrictionsIdKey.Id.value, -1)
                .takeIf { 0 <= it }
            when (id) {
                // With no usable id, the activity closes before any fragment is added.
                null -> finish()
                else -> {
                    val transaction = supportFragmentManager.beginTransaction()
                    val description = intent.readStringExtra(RestrictionsIdKey.Description)
                    // Uses replace rather than add, so re-creation after a configuration change
                    // leaves one fragment in the container rather than two.
                    transaction.replace(
                        R.id.comics_restrictions_content,
                        RestrictionsFragment()
                            .apply {
                                arguments = bundleOf().apply {
                                    putLong(RestrictionsKey.Id.value, id)
                                    // The description key is set only when the intent carried a
                                    // description, so the fragment can tell absent from present.
                                    if (description != null) {
                                        putString(RestrictionsKey.Description.value, description)
                                    }
                                }
                            }
                    ).commitNow()
                }
            }
        }
    }

    override fun onResume() {
        windowHelper.onResume(this)
        super.onResume()
    }

    private companion object {
        const val defaultIndex = 0
    }
}
