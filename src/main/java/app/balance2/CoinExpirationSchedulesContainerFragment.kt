/*
 * Hosts a toolbar and a view pager of balance pages. onAttach pulls the presenter factory from the
 * coin component, and the view model is created lazily through that factory, so it must not be
 * read before attach. onCreateView inflates the binding and hands it the view model. onViewCreated
 * sets up the toolbar, then either builds the pager and syncs its page with balanceState, or, if
 * the guest check throws HttpError, launches a sign-in intent. When sign-in does not return
 * RESULT_OK, the activity goes back.
 */
package app.balance2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.UserBalanceType
import com.lorvarix.library.data.remote.response.error.HttpError
import app.databinding.ViewPagerToolbarBinding
import fragment.setToolbar
import fragment.supportActionBarOf
import app.balance.BalanceViewModelBase
import app.cache.SettingsNavigation
import app.di.coin.CoinComponent
import app.settings.account.DependencyFactory
import app.navigation.ExpiryCoinSettingsRoute
import app.inapp.view.ScreenTracker
import settings2.AccountSettingsIntents

class CoinExpirationSchedulesContainerFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    @JvmField var _binding: ViewPagerToolbarBinding? = null
    internal val binding: ViewPagerToolbarBinding
        get() = _binding ?: throw IllegalArgumentException("View binding is not initialized.")

    /**
     * Assigned in onAttach only when the component resolves; if it stays unset, creating the view
     * model fails on this lateinit read.
     */
    internal lateinit var presenterFactory: ViewModelProvider.Factory

    private val analyticsHelper = ScreenTracker(ExpiryCoinSettingsRoute.INSTANCE)

    private val settingsNavigation = SettingsNavigation(7)

    /**
     * Resolved once, on first attach; a null component leaves presenterFactory unassigned.
     */
    private val injectorLazy: Lazy<CoinComponent?> = lazy { DependencyFactory(this, 6).invoke() as CoinComponent? }

    /**
     * Scoped to this fragment's ViewModelStore. The factory is fetched through
     * ContainerPresenterFactoryProvider only on first access, after onAttach.
     */
    private val viewModel: BalanceViewModelBase by run {
        val lazyOwner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        createViewModelLazy(
            BalanceViewModelBase::class,
            { lazyOwner.value.viewModelStore },
            ContainerViewModelExtras(lazyOwner),
            ContainerPresenterFactoryProvider(this)
        )
    }

    /**
     * Registered while the fragment is constructed, since activity result launchers must be
     * registered before the fragment is created.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            activity?.onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        val injector = injectorLazy.value
        if (injector != null) {
            presenterFactory = injector.restrictionContentsPresenterProvider.get() as ViewModelProvider.Factory
        }
        // Injection runs before super.onAttach, so the factory exists before anything later in the
        // lifecycle can touch the view model.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        val coinBinding = ViewPagerToolbarBinding.inflate(layoutInflater, container, false)
        // The view model reaches the layout before the lifecycle owner is set, so LiveData
        // bindings begin updating once the view lifecycle is attached.
        coinBinding.setBannerModel(viewModel)
        _binding =  coinBinding
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held until the next
        // onCreateView.
        _binding = null
    }

    override fun onResume() {
        analyticsHelper.track(this)
        super.onResume()
    }

    fun observeViewModel() {
        // The balance type's ordinal is the page index, e.g. the first UserBalanceType constant
        // selects page 0.
        viewModel.balanceState.observe(viewLifecycleOwner) { binding.viewPager.currentItem = (it as UserBalanceType).ordinal }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.toolbar?.let {
            setToolbar(fragment = this, toolbar = it)
            supportActionBarOf(this)?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(getString(R.string.settings_account_action_coin_expiration_schedules_title))
            }
        }

        try {
            // If this throws HttpError, pager setup and observation are skipped and the catch
            // block below runs.
            HttpError.checkGuest(viewModel.hasPendingBalance().not())

            binding.viewPager.apply {
                // Keeps up to two pages on each side of the current one alive.
                offscreenPageLimit = 2
                adapter = BalancePagerAdapter(childFragmentManager)
            }

            observeViewModel()
        } catch (e: HttpError) {
            // With no context (fragment detached), no sign-in is launched.
            context?.let {
                val intent = AccountSettingsIntents.createAdultVerificationSignInIntent(it, null)

                signInLauncher.launch(intent)
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
