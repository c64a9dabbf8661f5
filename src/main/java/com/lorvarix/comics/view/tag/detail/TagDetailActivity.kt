/*
 * Shows a TagDetailFragment for the tags passed in the launching intent, and closes the activity
 * when no tags value is present. The tags are read from the intent again in onResume, so the
 * tracker reports a TagDetailRoute built from them. Back presses, including the toolbar home
 * button, go through navigateWithCallback, which hands super.onBackPressed to k_2.handleBack as a
 * callback. A tap on the toolbar asks the hosted fragment to refresh when it implements
 * Refreshable.
 */
package com.lorvarix.comics.view.tag.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.lorvarix.comics.R
import app.common.CommonUtils
import androidx.databinding.DataBindingUtil
import app.databinding.FrameContainerBinding5 as FrameContainerBinding
import app.home.contract.Refreshable
import kotlin.jvm.internal.k_2
import auth.ArtistNavigator
import app.navigation.TagDetailRoute
import app.ranking.detail2.TagDetailFragment
import app.ranking.detail2.TagListKey
import app.ranking.detail2.TagListSourceKey
import app.inapp.view.ScreenTracker

class TagDetailActivity : AppCompatActivity() {

    /**
     * Starts with an empty-tag route; each onResume passes the real TagDetailRoute to track.
     */
    private val viewModel = ScreenTracker(TagDetailRoute(""))

    var binding: FrameContainerBinding? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ArtistNavigator.localizedContext(newBase) ?: newBase)
    }

    override fun onBackPressed() {
        navigateWithCallback(this, null) { super.onBackPressed() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate<FrameContainerBinding>(layoutInflater, R.layout.tag_detail_activity, null, false).also { setContentView(it.root) }
        // Copies the nullable field into a non-null local of the same name for the rest of
        // onCreate.
        val binding = requireNotNull(this.binding) { "View binding is not initialized." }

        // The toolbar is optional in the layout; without it there is no support action bar and no
        // tap handler.
        binding.root.findViewById<Toolbar>(R.id.default_toolbar)?.run {
            setSupportActionBar(this)
            setOnClickListener { handleListTopOnClicked() }
        }

        // A missing intent or tags value raises IllegalArgumentException, which the catch turns
        // into finish(), so no fragment is added.
        try {
            val tags = intent?.let { CommonUtils.getIntentValue(it, TagListKey.Tags) }
                ?: throw IllegalArgumentException("Tags parameter is null")

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, TagDetailFragment().apply {
                    arguments = bundleOf(TagListSourceKey.Tags.value to tags)
                })
                .commitNow()
        } catch (e: IllegalArgumentException) {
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

    override fun onResume() {
        val tags = intent?.let { CommonUtils.getIntentValue(it, TagListKey.Tags) }
            ?: throw IllegalArgumentException("Tags parameter is null")

        viewModel.track(this, TagDetailRoute(tags))
        super.onResume()
    }

    /** A tap on the toolbar scrolls the tag's list back to the top. */
    private fun handleListTopOnClicked() {
        (supportFragmentManager.findFragmentById(R.id.container) as? Refreshable)?.refresh()
    }

    /**
     * Passes a null intent; whether and when callback runs is up to k_2.handleBack.
     */
    fun navigateWithCallback(activity: Activity, intent: Intent?, callback: () -> Unit) {
        k_2.handleBack(activity, intent, callback)
    }

    companion object {
        const val initialValue = 0
    }
}
