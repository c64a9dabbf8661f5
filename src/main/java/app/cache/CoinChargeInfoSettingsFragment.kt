/*
 * Shows a coin charge information screen as a refreshable list backed by CoinChargeViewModel.
 * onAttach must set presenterFactory before anything reads viewModel, because the view model's
 * factory lambda returns that lateinit field. onCreateView inflates and stores the data binding,
 * and onViewCreated then wires the toolbar, the link text, the adapter, the observers and the
 * refresh listener, and asks for the first charge. The binding field is non-null only between
 * onCreateView and onDestroyView, so onResume and onViewCreated throw if they run without a view.
 * An HTTP Unauthorized error on combinedState starts a sign-in activity through signInLauncher.
 */
package app.cache

import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.inputmethod.a_2
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.coin.di.CoinComponent
import app.coin.viewmodel.CoinChargeViewModel
import app.collections3.DispatchingLambda
import app.dayfilter.ParentViewModelStoreLambda
import app.inapp.view.ScreenTracker
import app.navigation.CoinChargeInfoSettingsRoute
import app.notifications.ClickListener
import app.purchase2.ResultDispatcher
import app.search.result2.ViewModelStoreProvider
import app.settings.account.DependencyFactory
import app.settings.account.ObserverAdapter
import app.ui.adapter.ScrollToTopObserver
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError
import fragment.setToolbar
import fragment.supportActionBarOf
import kotlin.jvm.internal.k_2
import search.artists.lambdas.OwnerProvider
import settings2.AccountSettingsIntents
import util.formatLinks

class CoinChargeInfoSettingsFragment : androidx.fragment.app.Fragment() {
    companion object {
        // Read by the merged click and result dispatchers before they cast the fragment; the
        // value itself is not used.
        const val flag = 0
        const val INITIAL_STATE = 0
    }

    /**
     * Assigned in onAttach; if component is null it is never set, and the first access to
     * viewModel fails with UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    val viewModel: CoinChargeViewModel by run {
        // The store owner is resolved once, on first use, without synchronization, so it must be
        // read from a single thread; the same owner supplies both the store and the default
        // creation extras.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) {
            OwnerProvider(ParentViewModelStoreLambda(this, 13), 13).invoke() as androidx.lifecycle.ViewModelStoreOwner
        }
        createViewModelLazy(
            CoinChargeViewModel::class,
            ViewModelStoreProvider(ownerLazy, 14),
            {
                // Owners that do not implement HasDefaultViewModelProviderFactory fall back to
                // CreationExtras.Empty.
                val owner = ownerLazy.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            { presenterFactory })
    }

    /**
     * Non-null only while the fragment has a view; cleared in onDestroyView so the fragment does
     * not keep a destroyed view hierarchy alive.
     */
    var binding: app.databinding.RefreshableListBinding? = null
    private val registrar = ScreenTracker(CoinChargeInfoSettingsRoute.INSTANCE)
    private val component: CoinComponent? by
    lazy { DependencyFactory(this, 4).invoke() as CoinComponent? }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; its results go to ResultDispatcher.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 13) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    override fun onAttach(context: android.content.Context) {
        component?.let {
            presenterFactory = it.coinUseCaseProvider.get() as ViewModelProvider.Factory
        }
        // The factory is taken from the component before super.onAttach, so it is ready before any
        // later lifecycle step can create the view model.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // The receiver of run is unused; the inflated binding is stored, given the view model and
        // the view lifecycle owner so bound LiveData stops with the view, and its root is
        // returned.
        return null
            .run {
                androidx.databinding.DataBindingUtil.inflate<app.databinding.RefreshableListBinding>(
                    android.view.LayoutInflater.from(context), com.lorvarix.comics.R.layout.coin_charge_info_settings_fragment, container, false).also {
                    binding = it
                    it.setViewModel(viewModel)
                    it.lifecycleOwner = viewLifecycleOwner
                }
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        // The screen is tracked on every resume, including returns from other screens.
        registrar.track(this)
        super.onResume()
        val binding = binding ?:
        throw IllegalArgumentException(
            "View binding is not initialized.".toString())
        // Each resume scrolls the list back to its first item.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar setup is skipped entirely when the binding or its toolbar is null.
        binding.run {
            this?.toolbar
        }?.run {
            this@CoinChargeInfoSettingsFragment.setToolbar(this)
            this@CoinChargeInfoSettingsFragment.supportActionBarOf().run {
                this?.setDisplayHomeAsUpEnabled(true)
                this?.title =
                    this@CoinChargeInfoSettingsFragment.getString(
                        com.lorvarix.comics.R.string.settings_account_action_coin_charge_information_title)
            }
        }
        binding.run {
            this?.titleText
        }?.run {
            // The current text is passed through formatLinks, and LinkMovementMethod makes the
            // resulting links respond to taps.
            this.text = text.toString().formatLinks()
            this.movementMethod = LinkMovementMethod.getInstance()
        }
        viewModel
            .combinedState
            .observe(viewLifecycleOwner,
                ObserverAdapter<Any?>({ value ->
                    val state = value as CoroutineState.Error?
                    val error = state?.cause
                    // Only Unauthorized causes a sign-in; a null value or any other error cause is
                    // ignored.
                    if (error is HttpError.Unauthorized) {
                        // No context means the fragment is detached, so nothing is launched.
                        this@CoinChargeInfoSettingsFragment.context?.run {
                            signInLauncher.launch(
                                AccountSettingsIntents.createAdultVerificationSignInIntent(this, null))
                        }
                    }
                }))
        binding.run {
            this?.includedBinding?.actionButton
        }?.run {
            setOnClickListener(ClickListener(this@CoinChargeInfoSettingsFragment, 13))
        }

        val adapter = CoinChargeInfoAdapter(viewLifecycleOwner, viewModel)
        val binding = binding ?:
        throw IllegalArgumentException(
            "View binding is not initialized.".toString())
        val recyclerView = binding.recyclerView

        // The observer is registered before the adapter is attached, so data changes move the list
        // back to the top.
        adapter.registerAdapterDataObserver(ScrollToTopObserver(recyclerView))
        recyclerView.adapter = adapter

        val resources = recyclerView.resources
        k_2.setUpList(recyclerView, resources)

        // Charge results go to the adapter, and error codes go to the fragment through the shared
        // dispatcher.
        viewModel
            .chargeResult
            .observe(viewLifecycleOwner,
                ObserverAdapter(DispatchingLambda(adapter, 22)))
        viewModel
            .errorCode
            .observe(viewLifecycleOwner,
                ObserverAdapter(DispatchingLambda(this, 23)))

        binding.run {
            this?.refreshLayout
        }?.run {
            this.setOnRefreshListener(
                a_2(this@CoinChargeInfoSettingsFragment, 21))
        }
        // A charge is requested with false each time a view is created.
        viewModel.requestCharge(false)
    }
}
