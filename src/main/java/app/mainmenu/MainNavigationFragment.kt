/*
 * Main navigation menu fragment. onAttach pulls a view model factory and server environment from a
 * user component. onCreateView inflates a data-bound layout tied to SettingsViewModel, and
 * onViewCreated embeds UserBalanceFragment and wires click flows on several views to action
 * objects. The view model's store and extras both come from ParentViewModelOwnerProvider kind 0,
 * which yields this fragment. presenterFactory and server must therefore be set in onAttach before
 * viewModel or the banner observer is first used.
 */
package app.mainmenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.banner.Banner
import analytics.AnalyticsEvents
import app.collections3.NavigationTracker
import app.comic.display.ThumbnailUri
import app.component.AppComponent2
import app.databinding.BaseComicDetailBinding
import app.free.ui.ComponentProvider
import app.free.ui.FunctionObserverWrapper
import app.home.order.ViewModelStoreProvider
import app.main2.SettingsViewModel
import app.comic4.ServerEnvironment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import zalvivan.UserComponent

class MainNavigationFragment : Fragment() {

    val sidebarTracker: NavigationTracker = NavigationTracker(24)

    val navigationTracker: NavigationTracker = NavigationTracker(13)

    /**
     * Its value is cast to UserComponent in onAttach, and a null value leaves presenterFactory and
     * server uninitialized.
     */
    val bindingProvider: Lazy<Any?> = lazy(ComponentProvider(this, 28))
    /**
     * Read by the factory producer when viewModel is first accessed, so that access throws
     * UninitializedPropertyAccessException if onAttach did not set it.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    private val parentOwnerProvider = ParentViewModelOwnerProvider(this, 0)

    /**
     * Shared by the store and extras providers so both resolve the same owner. Kind 0 returns this
     * fragment, so the cast holds, and NONE means the first read must not race across threads.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { parentOwnerProvider() as ViewModelStoreOwner }

    val viewModel: SettingsViewModel by createViewModelLazy(
        SettingsViewModel::class,
        ViewModelStoreProvider(ownerLazy, 11),
        FragmentCreationExtrasProvider(ownerLazy),
        factoryProducer = { presenterFactory }
    )

    /**
     * Assigned in onCreateView. requireBinding throws while it is still null.
     */
    var binding: BaseComicDetailBinding? = null

    lateinit var server: ServerEnvironment

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    @JvmField val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result is not used.
        }

    @JvmField val norbeZoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )

    @JvmField val bribeTixLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )

    /**
     * The component is read before super.onAttach, so the factory and server exist before any
     * later lifecycle step.
     */
    override fun onAttach(context: Context) {
        (bindingProvider.value as UserComponent?)?.let {
            presenterFactory = it.userUseCases.get() as ViewModelProvider.Factory
            // checkNotNull throws IllegalStateException when the component provides no server.
            server = checkNotNull((it.provider as AppComponent2).getServer())
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BaseComicDetailBinding.inflate(
            LayoutInflater.from(
                getContext()
            ), container, false
        ).let {
            binding = it

            // Using the view lifecycle makes data-bound LiveData stop updating when the view is
            // destroyed, not when the fragment is.
            it.lifecycleOwner = this.viewLifecycleOwner
            // This is the first read of viewModel, which creates it through presenterFactory.
            it.setViewModel(viewModel)
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // selectTab receives pixels. getIdentifier returns 0 when the dimen is absent, which
        // takeIf turns into the margin fallback, and that float is truncated, so 24.6 becomes 24.
        super.onViewCreated(view, savedInstanceState)
        // Status bar height when the system defines it, a fixed margin otherwise.
        viewModel.selectTab(
            resources.getIdentifier("status_bar_height", "dimen", "android")
                .takeIf { it > 0 }
                ?.let { resources.getDimensionPixelSize(it) }
                ?: resources.getDimension(R.dimen.margin_24).toInt()
        )

        // Each click flow is collected in the view lifecycle scope, so collection is cancelled
        // with the view. The same applies to every flow below.
        requireBinding().actionButton.clicks()
            .onEach(SignInAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().let {
            // commitNow applies the replace synchronously, and replace keeps a single balance
            // fragment in the container when the view is recreated.
            childFragmentManager.beginTransaction()
                .replace(R.id.main_navigation_user_balance_container, UserBalanceFragment()).commitNow()
        }

        viewModel.onResume()

        requireBinding().topSpacer.clicks()
            .onEach(CoinChargeAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().coverImage.clicks()
            .onEach(NotificationsAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadNextPage()

        // On each tabs emission the back image is cleared first. Then the filter gets a
        // ThumbnailUri from the server and the banner's image URL, or null when the banner is
        // null.
        viewModel.tabsLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(27, { banner: Banner? ->
                binding?.backImage?.setImageDrawable(null)

                viewModel.updateFilter(banner?.let {
                    ThumbnailUri(server, it.imageUrl, null)
                })
            })
        )

        // Any loading emission, including null, triggers a refresh regardless of its value.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(27, { _: Boolean? ->
                viewModel.refresh()
            })
        )

        viewModel.onPause()

        requireBinding().headerDivider.clicks()
            .onEach(OpenBannerAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().rightSpacer.clicks()
            .onEach(BribeTixExchangeAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().tagDivider.clicks()
            .onEach(RegistrationAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().leftSpacer.clicks()
            .onEach(CustomerSupportAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().tagSpacer.clicks()
            .onEach(SettingsAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().tagShadow.clicks()
            .onEach(LogoutAction(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Throws IllegalArgumentException with this message before onCreateView has run.
     */
    fun requireBinding(): BaseComicDetailBinding {
        val binding: BaseComicDetailBinding? =
            binding
        return requireNotNull(binding) { "View binding is not initialized." }
    }

    /**
     * Reports the given label as a menu selection with the fixed source "sidebar".
     */
    fun logSidebar(s: String) {
        sidebarTracker.let {
            AnalyticsEvents.trackMenuSelect(s, "sidebar")
        }
    }
}
