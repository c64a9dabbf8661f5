/*
 * Shows the pre-subscription event list in a RecyclerView under an app bar, with a progress
 * indicator and error dialogs. onCreate fills the dependency fields from a component holder before
 * calling super, then binds the layout, attaches the adapter and spacing decoration, and observes
 * the view model's loading, error and genres streams. It then launches fetchPreSubscriptions. The
 * same fetch runs again when a result arrives for request code 4097. Back and the toolbar home
 * button both end in finishWithResult, and onDestroy clears the view model's disposables before
 * super.
 */
package com.lorvarix.ui.event

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import app.auth.UserSessionRepository
import app.error.BaseActivity
import checks.ComponentChecks
import com.lorvarix.comics.R
import app.common.CommonUtils
import app.component.AppComponent2
import app.databinding.AppBarRecyclerBinding
import app.ui.dialog.ErrorDialogPresenter
import app.ui.dialog.ErrorPresenter
import app.comic4.ServerEnvironment
import injection.ComponentHolder
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.launch
import app.navigation.PreSubscriptionsRoute
import app.binding2.LocalePreferences
import app.obnerex.SoltaBexAdapter
import app.obnerex.SoltaBexSpacingDecoration
import obnerex.PreSubscriptionsErrorHandler
import app.inapp.view.ScreenTracker
import app.comics.list.GenreViewModel

@Suppress("ProtectedInFinal", "Unused")
class PreSubscriptionsActivity : BaseActivity(), ErrorPresenter {

  companion object {
    const val FLAG_NONE = 0
  }

  /**
   * The single presenter that both showMessage and showError delegate to, so every dialog from
   * this screen goes through one instance.
   */
  private val activityHelper = ErrorDialogPresenter()

  /**
   * Reports PreSubscriptionsRoute on every onResume, before super.onResume runs.
   */
  private val resumeTracker = ScreenTracker(PreSubscriptionsRoute.INSTANCE)

  /**
   * Lazy, so it is built on first access in onCreate. The genres observer later fills this same
   * instance.
   */
  protected val adapter by lazy {
    SoltaBexAdapter(this)
  }

  protected val itemDecoration by lazy {
    SoltaBexSpacingDecoration()
  }

  protected val errorHandler by lazy {
    PreSubscriptionsErrorHandler(this)
  }

  protected lateinit var appDataSource: ServerEnvironment
  protected lateinit var userRepository: LocalePreferences
  protected lateinit var viewModel: GenreViewModel
  protected lateinit var couponRepository: UserSessionRepository

  /**
   * Nullable result: if it is null, the apply block below is skipped, the lateinit fields stay
   * unassigned, and the first viewModel access in onCreate throws
   * UninitializedPropertyAccessException.
   */
  private val viewModelHolder by lazy {
    ComponentHolder.create(this)
  }

  private lateinit var binding: AppBarRecyclerBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    CommonUtils.setTabletOrientation(this)

    // Runs before super.onCreate. The three component dependencies pass through
    // ComponentChecks.requireProvided, but the view model from viewModelProvider does not.
    viewModelHolder?.apply {
      val component = service as AppComponent2
      appDataSource = component.serverApi.apply { ComponentChecks.requireProvided(this) }
      userRepository = component.imageLoader.apply { ComponentChecks.requireProvided(this) }
      viewModel = viewModelProvider.get()
      couponRepository = component.authRepository.apply { ComponentChecks.requireProvided(this) }
    }

    super.onCreate(savedInstanceState)

    // setSupportActionBar must run before supportActionBar is read below. Otherwise it is null and
    // the title and up arrow are skipped.
    binding = AppBarRecyclerBinding.inflate(layoutInflater).apply {
      setContentView(this.root)
      setSupportActionBar(this.toolbarContent.toolbar)
    }

    supportActionBar?.run {
      setTitle(R.string.pre_subscribe_event_title)
      setDisplayHomeAsUpEnabled(true)
    }

    binding.run {
      recycler.run {
        adapter = this@PreSubscriptionsActivity.adapter
        this.addItemDecoration(itemDecoration)
      }
    }

    viewModel.run {
      observeLoading(this@PreSubscriptionsActivity) {
        // The value is cast to Boolean, so a non-Boolean emission throws ClassCastException here.
        binding.progressBar.isVisible = it as Boolean
      }
      observeError(this@PreSubscriptionsActivity) {
        // Hides the list and shows a cancelable error dialog. The progress indicator is left to
        // the loading and genres observers.
        binding.result.isVisible = false
        this@PreSubscriptionsActivity.showError(it, true)
      }
      genres.observe(this@PreSubscriptionsActivity) {
        // Hiding the progress bar here ends the loading look on any genres emission, even if the
        // loading stream has not yet emitted false.
        binding.progressBar.isVisible = false
        // Replaces the whole item list and refreshes every row; no diffing is done.
        this@PreSubscriptionsActivity.adapter.items = it
        this@PreSubscriptionsActivity.adapter.notifyDataSetChanged()
      }
    }
    // Starts the first load only after all three observers are registered.
    viewModel.launch {
      viewModel.fetchPreSubscriptions()
    }
  }

  override fun onDestroy() {
    // Disposables are cleared before super.onDestroy.
    viewModel.clearDisposables()
    super.onDestroy()
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    CommonUtils.setTabletOrientation(this)
    super.onConfigurationChanged(newConfig)
  }

  override fun onBackPressed() {
    // Passes no result intent. super.onBackPressed is handed over as the callback rather than
    // being called directly.
    finishWithResult(this, null) { super.onBackPressed() }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow takes the same route as the system back key.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Only this request code triggers a reload, whatever the resultCode. Every code, including
      // this one, is still passed to super.
      4097 -> viewModel.launch {
        viewModel.fetchPreSubscriptions()
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onResume() {
    resumeTracker.trackScreen(this)
    super.onResume()
  }

  override fun Activity.showMessage(message: String?, cancelable: Boolean, fromError: (() -> Unit)?) {
    // this@showMessage is the extension receiver, which may be a different Activity than this one;
    // the presenter shows the dialog on that receiver.
    with(activityHelper) { this@showMessage.showMessage(message, cancelable, fromError) }
  }

  fun Activity.showError(throwable: Throwable, cancelable: Boolean) {
    with(activityHelper) { this@showError.showError(throwable, cancelable) }
  }

  fun finishWithResult(activity: Activity?, intent: Intent?, onFinished: (() -> Unit)?) {
    k_2.handleBack(activity, intent, onFinished)
  }

}

/** The loading overlay, the included component_loading_indicator layout. */
private val AppBarRecyclerBinding.progressBar: View
  get() = searchBar.root

/** The list of results. */
private val AppBarRecyclerBinding.result: View
  get() = recycler
