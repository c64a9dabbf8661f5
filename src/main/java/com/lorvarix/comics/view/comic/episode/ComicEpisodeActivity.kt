/*
 * Hosts the comic episode reader. onCreate secures the window, routes back presses through
 * ComicEpisodeAction, places ComicEpisodeFragment synchronously, and seeds the view model with
 * offset, referer, cached flag, comic alias and episode alias. Each value is read from the saved
 * bundle first and then from the intent extras. A missing comic or episode alias makes the
 * activity back out. onNewIntent passes a deeplink index and position to the view model, and
 * onSaveInstanceState writes back every non-null value before telling the view model to save its
 * own state.
 */
package com.lorvarix.comics.view.comic.episode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.ComicReferer
import comicepisodestate.ComicEpisodeViewModel
import comicepisodestate.DefaultComicEpisodeViewModel
import comicepisodeui.ComicEpisodeAction
import comicepisodeui.ComicEpisodeBaseActivity
import comicepisodeui.ComicEpisodeFragment
import comicepisodeui.ComicEpisodeKey
import comicepisodeui.ComicEpisodeViewModelFactoryProducer
import databinding.ActivityComicEpisodeBinding
import deeplink.DeeplinkLocation
import intents.getExtraString
import locale.LocaleContextWrapper
import observer.FunctionObserver
import parsing.DoubleParser
import parsing.IntParser
import screen.ComicEpisodeScreen
import tracking.ScreenTracker
import ui.BackPressHandler

internal class ComicEpisodeActivity : ComicEpisodeBaseActivity() {

    private val tracker = ScreenTracker(ComicEpisodeScreen("", ""))

    private val viewModelLazy: ViewModelLazy<DefaultComicEpisodeViewModel>

    private val viewModel: ComicEpisodeViewModel
        get() = viewModelLazy.value as ComicEpisodeViewModel
    
    init {
        viewModelLazy = ViewModelLazy(DefaultComicEpisodeViewModel::class, { viewModelStore }, ComicEpisodeViewModelFactoryProducer(this), { defaultViewModelCreationExtras })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this

        // FLAG_SECURE: blocks screenshots and screen recording of the episode
        window.setFlags(0x2000, 0x2000)

        onBackPressedDispatcher.addCallback(activity, BackPressHandler(activity, ComicEpisodeAction(activity, 0), 2))

        val b = DataBindingUtil.inflate<ActivityComicEpisodeBinding>(layoutInflater, R.layout.activity_comic_episode, null, false, DataBindingUtil.getDefaultComponent())
        setContentView(b.root)

        // Registered before any alias is set, so the alias set later in onCreate reaches the
        // observer once the activity is started.
        viewModel.episodeAlias().observe(activity, FunctionObserver(ComicEpisodeAction(activity, 1), 19))

        try {
            // commitNow runs the transaction immediately; if it throws, a back press is
            // dispatched, but onCreate still goes on to seed the view model.
            supportFragmentManager.beginTransaction().replace(R.id.replaceable, ComicEpisodeFragment()).commitNow()
        } catch (e: Throwable) {
            onBackPressedDispatcher.onBackPressed()
        }

        // The offset comes only from the bundle, so a fresh launch starts at 0.
        val offset = savedInstanceState?.getInt(ComicEpisodeKey.Offset.value) ?: 0
        viewModel.setOffset(offset, false)

        // The saved referer wins; if it is absent or find does not match it, the intent extra is
        // tried.
        val referer = ComicReferer.find(savedInstanceState?.getString(ComicEpisodeKey.ComicReferer.value)) 
            ?: ComicReferer.find(intent.getExtraString(ComicEpisodeKey.ComicReferer))
        viewModel.setReferer(referer)

        // With no bundle, cached follows whether a referer was found, e.g. a known referer gives
        // true and none gives false; with a bundle that lacks the key, getBoolean returns false.
        val cached = savedInstanceState?.getBoolean(ComicEpisodeKey.Cached.value) ?: (referer != null)
        viewModel.setCached(cached)

        val comicAlias = savedInstanceState?.getString(ComicEpisodeKey.ComicAlias.value) ?: intent.getExtraString(ComicEpisodeKey.ComicAlias)
        // With neither a saved nor an intent comic alias, the activity backs out and no alias is
        // set.
        if (comicAlias == null) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            viewModel.setComicAlias(comicAlias)
        }

        // Skipped when the view model already holds an episode alias, as after recreation, so the
        // bundle or intent value does not replace it.
        if (viewModel.episodeAlias().value == null) {
            val episodeAlias = savedInstanceState?.getString(ComicEpisodeKey.EpisodeAlias.value) ?: intent.getExtraString(ComicEpisodeKey.EpisodeAlias)
            if (episodeAlias == null) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                viewModel.setEpisodeAlias(episodeAlias, false)
            }
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context) ?: context)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Both extras arrive as strings and are parsed to null when absent or unparseable; the
        // location is built even when both end up null.
        val index = intent.getExtraString(ComicEpisodeKey.DeeplinkIndex)
        val position = intent.getExtraString(ComicEpisodeKey.DeeplinkPosition)
        viewModel.setDeeplinkLocation(DeeplinkLocation(index?.let(IntParser::parseOrNull), position?.let(DoubleParser::parseOrNull)))
    }

    /**
     * Each value is saved only when non-null, so on restore the missing ones fall back to intent
     * extras or defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        (viewModel.episodeAlias().value as String?)?.let { value ->
            outState.putString(ComicEpisodeKey.EpisodeAlias.value, value)
        }

        viewModel.comicAlias()?.let { value ->
            outState.putString(ComicEpisodeKey.ComicAlias.value, value)
        }

        (viewModel.cached().value as Boolean?)?.let { value ->
            outState.putBoolean(ComicEpisodeKey.Cached.value, value)
        }

        (viewModel.referer().value as ComicReferer?)?.let { value ->
            outState.putString(ComicEpisodeKey.ComicReferer.value, value.value)
        }

        (viewModel.offset().value as Int?)?.let { value ->
            outState.putInt(ComicEpisodeKey.Offset.value, value)
        }

        // Called after the bundle is filled and before super, so the view model saves its state at
        // the same point.
        viewModel.saveState()

        super.onSaveInstanceState(outState)
    }

    private companion object {
        private const val initialValue = 0
    }
}
