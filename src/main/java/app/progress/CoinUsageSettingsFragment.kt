/*
 * Shows the account's coin usage history in a paged list under a toolbar with an up button.
 * onAttach takes a ViewModel factory from the lazily built component, and the view model is first
 * created in onCreateView when it is put into the binding. onViewCreated wires the list, the
 * action button and pull-to-refresh to requestUsage. An Unauthorized HTTP error launches sign-in,
 * and a result other than OK backs out of the screen.
 */
package app.progress

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.coin.viewmodel2.CoinUsageViewModel
import app.coin.wiring.CoinComponent
import app.settings.account.DependencyFactory
import androidx.paging.PagedList
import app.databinding.ListToolbarBinding
import app.inapp.view.ScreenTracker
import app.navigation.CoinUsageInfoSettingsRoute
import app.ui.adapter.ScrollToTopObserver
import app.ui.recyclerview.applyDefaultAnimationDuration
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import fragment.setToolbar
import fragment.supportActionBarOf
import settings2.AccountSettingsIntents

class CoinUsageSettingsFragment : Fragment() {
  internal var binding: ListToolbarBinding? = null
  private val dataHolder: ScreenTracker = ScreenTracker(CoinUsageInfoSettingsRoute.INSTANCE)
  /**
   * Built on first use in onAttach; if it yields null, presenterFactory stays unset and the first
   * read of viewModel throws UninitializedPropertyAccessException.
   */
  private val componentLazy = lazy { DependencyFactory(this, 9).invoke() as CoinComponent? }

  private lateinit var presenterFactory: ViewModelProvider.Factory
  /**
   * Stored in this fragment's ViewModelStore; the activity hosts this fragment directly, so there
   * is no parent fragment to share it with.
   */
  private val viewModelLazy = viewModels<CoinUsageViewModel>(ownerProducer = { this },
    factoryProducer = { presenterFactory })
  val viewModel: CoinUsageViewModel
    get() = viewModelLazy.value

  /**
   * Registered as a field initializer because activity-result launchers must be registered before
   * the fragment reaches CREATED; a cancelled or failed sign-in pops this screen.
   */
  private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode != Activity.RESULT_OK) {
      activity?.onBackPressed()
    }
  }

  override fun onAttach(context: Context) {
    componentLazy.value?.run {
      // Set before super.onAttach so the factory exists before anything can read viewModel.
      presenterFactory = provideCoinUsageViewModelProvider2.get() as ViewModelProvider.Factory
    }
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val toolbarBinding = ListToolbarBinding.inflate(LayoutInflater.from(context), container, false)
      .also { binding ->
        binding.viewModel = viewModel
        this.binding = binding
      }
    toolbarBinding.lifecycleOwner = viewLifecycleOwner
    return toolbarBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped so the destroyed view hierarchy is not held past the view lifecycle.
    binding = null
  }

  override fun onResume() {
    dataHolder.track(this)
    super.onResume()

    // Every resume returns the list to the top; requireNotNull throws IllegalArgumentException if
    // no view exists.
    requireNotNull(binding) { "View binding is not initialized." }.recyclerView.scrollToPosition(0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.toolbar?.run {
      setToolbar(this)
      supportActionBarOf(this@CoinUsageSettingsFragment)?.apply {
        setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.settings_account_action_coin_usage_information_title)
      }
    }

    viewModel.combinedState.observe(viewLifecycleOwner, Observer<CoroutineState.Error?> { error ->
      val t = error?.cause
      // Only an Unauthorized cause starts sign-in; a null error, any other cause, or a detached
      // fragment with a null context does nothing.
      if (t is HttpError.Unauthorized) context?.let { c ->
        val signInIntent = AccountSettingsIntents.createAdultVerificationSignInIntent(c, null)
        signInLauncher.launch(signInIntent)
      }
    })

    binding?.contentBinding?.actionButton?.let { button ->
      button.setOnClickListener {
        viewModel.requestUsage(false)
      }
    }

    val viewLifecycleOwner = viewLifecycleOwner
    val presenter = viewModel
    // A new adapter per view; ScrollToTopObserver is registered before the adapter is attached and
    // before any list is submitted.
    val adapter = CoinUsageInfoSettingsAdapter(viewLifecycleOwner, presenter)
    requireNotNull(binding) { "View binding is not initialized." }.recyclerView.run {
      adapter.registerAdapterDataObserver(ScrollToTopObserver(this))
      this.adapter = adapter
      applyDefaultAnimationDuration(resources)
    }

    val viewLifecycleOwner1 = viewLifecycleOwner
    viewModel.usageResult.observe(viewLifecycleOwner1, Observer<Any?> {
      adapter.submitList(it as PagedList<Any>?)
    })
    val viewLifecycleOwner2 = viewLifecycleOwner
    viewModel.pendingError.observe(viewLifecycleOwner2, Observer<Any?> {
    })

    binding?.refreshLayout?.setOnRefreshListener {
      // Pull-to-refresh passes true, while the button and the initial load pass false.
      viewModel.requestUsage(true)
    }

    // Requested last, after every observer is attached, so the first results reach the adapter and
    // the error handler.
    viewModel.requestUsage(false)
  }

  companion object {
    const val flag = 0
  }
}
