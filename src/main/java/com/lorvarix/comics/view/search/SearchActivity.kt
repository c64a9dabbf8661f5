/*
 * Sets up the search activity. It applies the localized base context, applies tablet orientation
 * on create and on configuration changes, registers a NavigateUpCallback for back presses, and
 * shows the inflated search layout as its content. The lazy DependencyModuleFactory value is read
 * first in onCreate.
 */
package com.lorvarix.comics.view.search

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import auth.ArtistNavigator
import app.databinding.FragmentBinding as SearchActivityBinding
import util.setTabletOrientation
import app.menu.NavigateUpCallback
import app.notifications.DependencyModuleFactory

internal class SearchActivity : AppCompatActivity() {

    private val lazyState = lazy(DependencyModuleFactory(this, 9))

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            ArtistNavigator.localizedContext(newBase) ?: newBase
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading value runs the lazy initializer before super.onCreate restores any fragments.
        val injector = lazyState.value
        setTabletOrientation()
        super.onCreate(savedInstanceState)
        // Tying the callback to this activity's lifecycle removes it automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 4))
        SearchActivityBinding.inflate(layoutInflater).let {
            setContentView(it.root)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
