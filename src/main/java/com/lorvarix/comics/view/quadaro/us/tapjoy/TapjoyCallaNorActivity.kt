/*
 * Shows a Tapjoy placement as a coin zone screen. onCreate injects dependencies, sets up the
 * toolbar, then applies an auth check and a network check before connectTapjoy. connectTapjoy
 * requests the placement directly when the SDK is already connected, or connects first and lets
 * connectListener request it on success. placementListener hides the loading state and shows an
 * error message when connecting, requesting or finding content fails, shows the content once it is
 * ready, and navigates back after the user dismisses it. UI updates from the listeners go through
 * runOnUiThread.
 */
package com.lorvarix.comics.view.quadaro.us.tapjoy

import analytics.ScreenTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import callback.ShowMessageRunnable
import callback.SignInResultCallback
import callanor.TapjoyCallaNorComponent
import callanor.TapjoyCallaNorComponentImpl
import com.lorvarix.comics.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJEarnedCurrencyListener
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy
import contract.StartForResultContract
import databinding.TapjoyCoinZoneActivityBinding
import dialog.FinishOnKeyListener
import injection.AppComponentProvider
import locale.LocaleContextWrapper
import navigation.UpNavigator
import network.NetworkStatus
import progress.LoadingStateRunnable
import server.LezhinServer
import tracking.Screen
import user.UserViewModel
import java.io.IOException
import java.util.Hashtable

class TapjoyCallaNorActivity :
	AppCompatActivity(),
	UpNavigator {

	companion object {
		const val DEFAULT_CODE = 0

		/**
		 * Both helpers wrap their work in runOnUiThread so SDK listener callbacks can call them
		 * whatever thread they arrive on.
		 */
		private fun showMessage(activity: TapjoyCallaNorActivity, message: String) =
			activity.runOnUiThread(ShowMessageRunnable(activity, message))

		/**
		 * Posts a different state value from the one connectTapjoy posts when loading starts.
		 */
		private fun hideLoading(activity: TapjoyCallaNorActivity) =
			activity.runOnUiThread(LoadingStateRunnable(activity, 1))
	}

	private val signInLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(StartForResultContract(), SignInResultCallback(this))
	private val analyticsTracker = ScreenTracker(Screen.TapjoyCallaNor)
	lateinit var lorvarixServer: LezhinServer
	lateinit var binding: TapjoyCoinZoneActivityBinding
	private val callaNorHelper: TapjoyCallaNorComponent? by lazy {
		AppComponentProvider.get(this)?.let { TapjoyCallaNorComponentImpl(it, this) }
	}
	lateinit var userViewModel: UserViewModel

	private val connectListener = object : TJConnectListener {
		// placementListener is declared below, but it is read only when this callback runs, after
		// all the activity's fields are initialized.
		override fun onConnectSuccess() =
			Tapjoy
				.getPlacement("QuadaRo_Android_EN", placementListener)
				.requestContent()

		override fun onConnectFailure() {
			hideLoading(this@TapjoyCallaNorActivity)
			showMessage(this@TapjoyCallaNorActivity, getString(R.string.tapjoy_coin_zone_error))
		}
	}

	private val placementListener : TJPlacementListener = object : TJPlacementListener {
		// When content is available nothing happens here; the loading state stays until
		// onContentReady hides it and shows the placement.
		override fun onRequestSuccess(placement : TJPlacement?) =
			if (placement == null || !placement.isContentAvailable) {
				hideLoading(this@TapjoyCallaNorActivity)
				showMessage(this@TapjoyCallaNorActivity, getString(R.string.tapjoy_coin_zone_error))
			} else Unit

		override fun onRequestFailure(placement : TJPlacement?, error : TJError?) {
			hideLoading(this@TapjoyCallaNorActivity)
			showMessage(this@TapjoyCallaNorActivity, getString(R.string.tapjoy_coin_zone_error))
		}

		override fun onContentReady(placement : TJPlacement?) {
			hideLoading(this@TapjoyCallaNorActivity)
			// Loading is hidden in every case; content is shown only while the activity is still
			// alive and the placement reports it ready.
			if (!isFinishing && !isDestroyed && placement?.isContentReady == true)
				placement.showContent()
		}

		// After the user closes the content, a message is posted and onBackPressed leaves the
		// screen through navigateUp.
		override fun onContentDismiss(placement : TJPlacement?) {
			showMessage(this@TapjoyCallaNorActivity, getString(R.string.coin_zone))
			onBackPressed()
		}

		override fun onClick(placement : TJPlacement?) = Unit

		override fun onContentShow(placement : TJPlacement?) = Unit

		override fun onPurchaseRequest(placement : TJPlacement?, actionRequest : TJActionRequest?, productId : String?) = Unit

		override fun onRewardRequest(placement : TJPlacement?, actionRequest : TJActionRequest?, itemId : String?, quantity : Int) = Unit
	}

	/**
	 * Ignores both values it receives; connectTapjoy registers it with the SDK.
	 */
	private val currencyListener = TJEarnedCurrencyListener { _, _ -> }

	override fun navigateUp(activity : Activity, intent : Intent, onNavigateUp : () -> Unit) =
		super.navigateUp(activity, intent, onNavigateUp)

	// Wraps the base context with the locale chosen for the app.
	override fun attachBaseContext(newBase : Context?) =
		super.attachBaseContext(newBase?.let { LocaleContextWrapper.wrap(it) } ?: newBase)

	private fun connectTapjoy() {
		// Clears any content still showing before a new request, then posts the loading message
		// and loading state.
		TJPlacement.dismissContent()
		runOnUiThread(ShowMessageRunnable(this, getString(R.string.tapjoy_coin_zone_loading)))
		runOnUiThread(LoadingStateRunnable(this, 0))
		Tapjoy.setActivity(this)
		Tapjoy.setEarnedCurrencyListener(currencyListener)
		// An existing connection is reused: only the user ID is updated and the placement is
		// requested at once, so connectListener is not involved.
		if (Tapjoy.isConnected()) {
			Tapjoy.setUserID("${userViewModel.userId}")
			Tapjoy
				.getPlacement("QuadaRo_Android_EN", placementListener)
				.requestContent()
		} else {
			// The server's debug flag drives both the connect option and setDebugEnabled, e.g.
			// isDebug true puts "true" in TJC_OPTION_ENABLE_LOGGING and turns SDK debug on.
			val enableLogging = lorvarixServer.isDebug
			Tapjoy.connect(
                applicationContext, "YOUR_TAPJOY_SDK_KEY", Hashtable<String, String>().apply {
				put("TJC_OPTION_ENABLE_LOGGING", "$enableLogging")
				put("TJC_OPTION_USER_ID", "${userViewModel.userId}")
				put("TJC_OPTION_DISMISS_CONTENT_ALL", "true")
			}, connectListener)
			Tapjoy.setDebugEnabled(enableLogging)
		}
	}

	override fun onBackPressed() =
		navigateUp(this) { finish() }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so that userViewModel and lorvarixServer are set
		// before they are used below.
		callaNorHelper?.inject(this)
		super.onCreate(savedInstanceState)
		binding = TapjoyCoinZoneActivityBinding.inflate(layoutInflater).also {
			setContentView(it.root)
			// The toolbar must become the support action bar here, otherwise supportActionBar
			// below is null and the title and up arrow are skipped.
			setSupportActionBar(it.toolbarLayout.toolbar)
		}
		supportActionBar?.apply {
			setTitle(getString(R.string.coin_zone_2))
			setDisplayHomeAsUpEnabled(true)
		}

		try {
			// An HttpError from the auth check launches SignInActivity before network state is
			// looked at, so offline users who fail it still get sign-in.
			userViewModel.authToken.isClient.let(HttpError.Companion::throwHttpErrorForUser)
			if (NetworkStatus.isConnected(this@TapjoyCallaNorActivity))
				connectTapjoy()
			else
				IOException("Can not load Tapjoy contents when network was not connected.").run { throw this }

		} catch (e: HttpError) {
			signInLauncher.launch(Intent(this@TapjoyCallaNorActivity, SignInActivity::class.java))
		} catch (e: IOException) {
			AlertDialog
				.Builder(this@TapjoyCallaNorActivity)
				.setMessage(getString(R.string.network_error))
				.setPositiveButton(R.string.daily_page_error_back, null)
				.setOnKeyListener(FinishOnKeyListener(this))
				.show()
		}
	}

	override fun onOptionsItemSelected(item : MenuItem) =
		when(item.itemId) {
			// Returns true to consume the up button after routing it through onBackPressed.
			android.R.id.home -> true.also { onBackPressed() }
			else -> super.onOptionsItemSelected(item)
		}

	override fun onResume() {
		// Tracks the screen on each resume, including the return from sign-in.
		analyticsTracker.trackScreen(this, analyticsTracker.screen as Screen)
		super.onResume()
	}

	override fun createUpIntent(activity : Activity) = super.createUpIntent(activity)
}
