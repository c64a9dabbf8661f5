/*
 * Shows account actions in settings, visible only when the shared AuthViewModel reports a login.
 * Dagger injects the view-model factory in onAttach, and the view model is then taken from the
 * parent fragment's store using that factory. onViewCreated wires five action rows to launchers
 * through click flows collected in the view's lifecycle scope. The binding lives from onCreateView
 * to onDestroyView.
 */
package app.settings.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.auth.viewmodel.AuthViewModel
import app.databinding.AccountActionContainerBinding as SettingsAccountActionContainerFragmentBinding
import app.settings.account.getAppComponent
import app.settings.di.DaggerNavigationComponent
import app.settings.di.NavigationComponent
import com.applovin.exoplayer2.b.d0_2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsAccountFragment : Fragment() {

    private var binding: SettingsAccountActionContainerFragmentBinding? = null
    /**
     * Scoped to the parent fragment, so it is shared with that parent and its other children. The
     * first read requires both a parent fragment and an injected presenterFactory.
     */
    private val viewModel: AuthViewModel by viewModels(ownerProducer = { requireParentFragment() }) { presenterFactory }

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the app component; because of requireContext, first access must come after
     * the fragment is attached, as it is in onAttach.
     */
    private val injector: NavigationComponent? by lazy { DaggerNavigationComponent.factory().create(getAppComponent(requireContext())) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that presenterFactory is set before anything
        // reads viewModel.
        injector?.also {
            it.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        with(SettingsAccountActionContainerFragmentBinding.inflate(LayoutInflater.from(context), container, false)) {
            binding = this
            // Ties data-binding updates to the view lifecycle rather than the fragment's own
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view; while it
        // is null, the binding?.apply blocks do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login state is read once per view creation, so the whole container stays hidden or shown
        // until the view is recreated.
        view.isVisible = viewModel.authToken.isLoggedIn()

        binding?.apply {
            // Every row passes the same view twice, along with a tag string and 300L; the launcher
            // is cast to suspend (Unit) -> Unit so that onEach calls it for each emitted click.
            d0_2.throttledClicks(
                settingsAccountActionContainerInformationAction,
                "settingsAccountActionContainerInformationAction",
                settingsAccountActionContainerInformationAction,
                300L
            )
                .onEach(SettingsAccountLauncher(this@SettingsAccountFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.apply {
            d0_2.throttledClicks(
                settingsAccountActionContainerCoinChargeInformationAction,
                "settingsAccountActionCon\u2026inChargeInformationAction",
                settingsAccountActionContainerCoinChargeInformationAction,
                300L
            )
                .onEach(CoinChargeInfoLauncher(this@SettingsAccountFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.apply {
            d0_2.throttledClicks(
                settingsAccountActionContainerCoinUsageInformationAction,
                "settingsAccountActionCon\u2026oinUsageInformationAction",
                settingsAccountActionContainerCoinUsageInformationAction,
                300L
            )
                .onEach(CoinUsageInfoLauncher(this@SettingsAccountFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.apply {
            d0_2.throttledClicks(
                settingsAccountActionContainerCoinExpirationSchedulesAction,
                "settingsAccountActionCon\u2026ExpirationSchedulesAction",
                settingsAccountActionContainerCoinExpirationSchedulesAction,
                300L
            )
                .onEach(CoinExpirationSchedulesLauncher(this@SettingsAccountFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding?.apply {
            d0_2.throttledClicks(
                settingsAccountActionContainerMembershipAction,
                "settingsAccountActionContainerMembershipAction",
                settingsAccountActionContainerMembershipAction,
                300L
            )
                .onEach(MembershipSettingsLauncher(this@SettingsAccountFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
}
