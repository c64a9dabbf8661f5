/*
 * Hosts the Braze news feed fragment under a toolbar. Its title comes from the appboy_title extra,
 * falling back to a string resource when that extra is null or empty.
 */
package com.lorvarix.ui.appboy

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.appboy.ui.AppboyFeedFragment
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.databinding.ToolbarContainerBinding2
import app.menu.NavigateUpCallback
import app.menu.ToolbarMenuProvider

class AppboyNewsFeedActivity : AppCompatActivity() {

    var binding: ToolbarContainerBinding2? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        super.onCreate(savedInstanceState)

        // The back callback is tied to this activity's lifecycle, so it stops receiving events
        // once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))

        val menuProvider = ToolbarMenuProvider(
            R.menu.activity_appboy_news_feed,
            null,
            { onBackPressedDispatcher.onBackPressed() },
            { menuItem: MenuItem -> menuItem.itemId == android.R.id.home && onSupportNavigateUp() }
        )
        // Registered with the activity as lifecycle owner, so the menu provider is dropped along
        // with it.
        addMenuProvider(menuProvider, this)

        binding = ToolbarContainerBinding2.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // requireNotNull only guards the field assigned just above; the toolbar is then installed
        // as the action bar.
        val toolbar = requireNotNull(binding) { "View binding is not initialized." }.toolbar
        setSupportActionBar(toolbar)

        val title: String? = intent?.extras?.getString("appboy_title")
        toolbar.apply {
            if (title.isNullOrEmpty()) {
                setTitle(R.string.appboy_news_feed)
            } else {
                setTitle(title)
            }
        }

        // Skipped on recreation, when the restored fragment already fills the container; commitNow
        // attaches a new fragment before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.appboy_news_feed_container, AppboyFeedFragment())
                .commitNow()
        }
    }

}
