/*
 * Hosts the comic viewer screen for one episode. Before super.onCreate it takes the view-model
 * factory from the component. It then gives the view model the comic and episode aliases, from the
 * intent on first launch or from the saved state after recreation, and onSaveInstanceState writes
 * them back under the same keys. Next it registers a back callback that carries an episode-list
 * intent, marks the window secure, inflates the layout and commits a ComicViewerFragment built
 * from those aliases and the intent's optional flags.
 */
package com.lorvarix.comics.view.comic.viewer

import android.content.Context
import android.content.Intent
import app.comic.ComicHelper
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.actions.MultiActionLambda
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import app.comic.viewer.ViewerActionViewModel
import app.common.CommonUtils
import app.eltetec.ComicViewerComponent
import app.eltetec.ComicViewerComponentImpl
import auth.ArtistNavigator
import app.menu.NavigateUpCallback
import app.billing.coin.RankingListFragmentFactory
import comic.viewer.ComicViewerFragment
import comic.viewer.ViewerArgKey

class ComicViewerActivity : AppCompatActivity() {

	companion object {
		const val NO_VALUE = 0

		/** The viewer on one episode; the optional values are left out of the intent when null. */
		@JvmStatic
		fun createIntent(
			context: Context,
			comicAlias: String,
			episodeAlias: String,
			locale: String? = null,
			isFreeEpisode: Boolean? = null,
			isCollection: Boolean? = null,
			purchaseReferer: String? = null
		): Intent = ComicHelper.`createViewerIntent$default`(
			context, comicAlias, episodeAlias, locale, isFreeEpisode, isCollection, purchaseReferer, 0
		)
	}

	private val component by lazy { RankingListFragmentFactory(this, 18).invoke() }

	/**
	 * Must be set before viewModel is first read, because the viewModels delegate calls this
	 * factory on first access; onCreate assigns it only when the component is non-null.
	 */
	lateinit var viewModelFactory: ViewModelProvider.Factory

	val viewModel: ViewerActionViewModel by viewModels { viewModelFactory }

	/**
	 * Uses the context returned by ArtistNavigator.localizedContext when there is one, and
	 * otherwise the given base.
	 */
	override fun attachBaseContext(base: Context?) {
		val value = ArtistNavigator.localizedContext(base)
		super.attachBaseContext(value ?: base)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The factory is read before super.onCreate, so it is in place before anything that reads
		// viewModel runs.
		val value = component as ComicViewerComponent?
		if (value != null) {
			viewModelFactory = (value as ComicViewerComponentImpl).viewModelFactoryProvider.get()
		}
		super.onCreate(savedInstanceState)
		try {
			// On first launch both aliases are required; a missing one throws, and the catch below
			// finishes the activity without showing anything.
			if (savedInstanceState == null) {
				var intentValue = CommonUtils.getIntentValue(intent, ViewerArgKey.ComicAlias)
				if (intentValue == null) throw IllegalArgumentException("ComicAlias parameter is null")
				viewModel.setComicAlias(intentValue)
				intentValue = CommonUtils.getIntentValue(intent, ViewerArgKey.EpisodeAlias)
				if (intentValue == null) throw IllegalArgumentException("EpisodeAlias parameter is null")
				viewModel.setEpisodeId(intentValue)
			} else {
				// After recreation the aliases come from the bundle written in
				// onSaveInstanceState; a missing key is skipped rather than treated as an error.
				savedInstanceState.getString(ViewerArgKey.ComicAlias.value)
					?.let { viewModel.setComicAlias(it) }
				savedInstanceState.getString(ViewerArgKey.EpisodeAlias.value)
					?.let { viewModel.setEpisodeId(it) }
			}
		} catch (e: Throwable) {
			finish()
			return
		}
		// Null when the view model holds no comic alias, in which case the back callback gets no
		// episode-list intent.
		val episodeList = viewModel.getComicState()
			.value
			?.let { EpisodeListActivity.args.createIntent(this, it) }
		onBackPressedDispatcher
			.addCallback(this, NavigateUpCallback(this, episodeList) { MultiActionLambda(this, 19).invoke(it) })
		// Secure window: keeps the content out of screenshots and screen recordings
		window.setFlags(8192, 8192)
		setContentView(DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.comic_viewer_activity, null, false).root)
		// The !! reads throw when either alias is unset, and any failure here ends in the catch,
		// which shows a toast and a back press instead of crashing.
		try {
			supportFragmentManager
				.beginTransaction()
				.replace(R.id.fl_container_fragment_container, ComicViewerFragment.newViewerFragment(CommonUtils.getIntentValue(intent, ViewerArgKey.Locale), viewModel.getComicState()
					.value!!, viewModel.getEpisodeState()
					.value!!, CommonUtils.getIntentValue(intent, ViewerArgKey.IsFreeEpisode)?.toBoolean() ?: false, CommonUtils.getIntentValue(intent, ViewerArgKey.IsCollection)?.toBoolean() ?: false, CommonUtils.getIntentValue(intent, ViewerArgKey.PurchaseReferer)))
				.commitNow()
		} catch (e: Throwable) {
			Toast.makeText(this, R.string.common_process_error, Toast.LENGTH_SHORT).show()
			onBackPressedDispatcher.onBackPressed()
		}
	}

	/**
	 * Stores the aliases under the same keys onCreate reads on recreation; null values are left
	 * out.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		viewModel.getComicState()
			.value
			?.let { outState.putString(ViewerArgKey.ComicAlias.value, it) }
		viewModel.getEpisodeState()
			.value
			?.let { outState.putString(ViewerArgKey.EpisodeAlias.value, it) }
	}
}
