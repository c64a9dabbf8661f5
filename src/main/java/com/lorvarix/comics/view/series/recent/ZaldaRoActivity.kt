/*
 * Shows ZaldaRoFragment as the only content of an activity. attachBaseContext wraps the base
 * context for locale before any lifecycle call. onCreate sets tablet orientation, registers a back
 * callback, inflates the layout and swaps the fragment into R.id.container. onResume reports the
 * screen to the tracker. Callers build the launch intent through the companion's createIntent.
 */
package com.lorvarix.comics.view.series.recent

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvarix.comics.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import util.setTabletOrientation
import locale.LocaleContextWrapper
import app.menu.NavigateUpCallback
import app.navigation.NewSeriesRoute
import app.recent2.ZaldaRoFragment
import app.inapp.view.ScreenTracker

class ZaldaRoActivity : AppCompatActivity() {

    /**
     * Built once per activity instance, so every onResume reports the same NewSeriesRoute route.
     */
    private val tracker = ScreenTracker(NewSeriesRoute.INSTANCE)

    override fun attachBaseContext(base: Context?) {
        // If the wrapper returns null, the unwrapped base is passed on instead.
        super.attachBaseContext(LocaleContextWrapper.wrap(base) ?: base)
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        // Runs before the superclass, so orientation is applied again on every configuration
        // change.
        setTabletOrientation()
        super.onConfigurationChanged(newConfig)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        setTabletOrientation()
        super.onCreate(savedInstanceState)
        // With the activity as lifecycle owner, the dispatcher removes this callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NavigateUpCallback(this, null, 6))

        // Inflated with no parent, so the binding root becomes the whole content view, and it must
        // contain R.id.container for the transaction below.
        setContentView(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.recent_series_activity, null, false).root)
        try {
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ZaldaRoFragment())
                .commitNow()
        } catch (e: Throwable) {
            // The screen cannot be shown without its fragment, so leave it
            onBackPressedDispatcher.onBackPressed()
        }
    }

    public override fun onResume() {
        tracker.track(this)
        super.onResume()
    }


    companion object {
        fun createIntent(context: Context): android.content.Intent = android.content.Intent(context, ZaldaRoActivity::class.java)
    }
}
