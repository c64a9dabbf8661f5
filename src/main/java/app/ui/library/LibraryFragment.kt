/*
 * Hosts the library screen, a tabbed pager under a header with an adult-content toggle menu.
 * onAttach fills the lateinit dependencies from a lazily built component, and onCreate registers
 * the menu. onViewCreated binds the header and observes three view-model streams, whose handlers
 * update the header icon, build or move the pager, and reset it on user change. binding exists
 * only between onCreateView and onDestroyView, so helpers reach it through null-safe calls. The
 * view model factory is read from presenterFactory, so the view model can only be created after
 * onAttach has set that field.
 */
package app.ui.library

import norbezo.AdultToggleMenu
import analytics2.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.databinding.TabPagerBinding
import app.tracking.events.TabClickOnly
import fragment.setToolbar
import fragment.supportActionBarOf
import fragment.FragmentViewModelExtensionsKt
import app.push.Preconditions
import app.injection.user.LibraryComponent
import ui.main.MainView
import navigation.BottomNavigationItem
import app.free.ui.FunctionObserverWrapper
import app.purchase2.ParentStoreProvider
import app.library2.LibraryViewModelBase
import app.listitem.TabTitleModel
import app.comic4.ServerEnvironment
import app.userdata.ViewModelStoreOwnerProvider
import app.collections3.NavigationTracker
import app.auth.UserSessionRepository

class LibraryFragment : Fragment(), MainView {

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val DEFAULT_TAB_INDEX = 0
    }

    val eventLogger: NavigationTracker = NavigationTracker(23)

    val tabLogger: NavigationTracker =
        NavigationTracker(18)

    /**
     * Built by LibraryLazyProvider kind 0. It is null when the fragment has no context or no app
     * component is found.
     */
    val component by lazy(LibraryLazyProvider(0, this))

    /**
     * The factory comes from PresenterFactoryProvider, which reads the lateinit presenterFactory.
     * Resolving this before onAttach throws UninitializedPropertyAccessException.
     */
    val viewModelDelegate = FragmentViewModelExtensionsKt.viewModelLazy(this, LibraryViewModelBase::class,
        ViewModelStoreOwnerProvider(ParentStoreProvider(this, 9), 19),
        PresenterFactoryProvider(this)
    )

    val libraryViewModel: LibraryViewModelBase get() = viewModelDelegate.value as LibraryViewModelBase

    /**
     * Built on first access by the LibraryLazyProvider branch for other kinds, giving an
     * AdultToggleMenu wired with handlers of kinds 2 and 3.
     */
    val menuProviderLazy = lazy(LibraryLazyProvider(2, this))

    internal val menuProvider: AdultToggleMenu
        get() = menuProviderLazy.value as AdultToggleMenu

    lateinit var userViewModel: UserSessionRepository

    lateinit var server: ServerEnvironment

    var binding: TabPagerBinding? = null

    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * This order fixes the pager positions that LibraryActionHandler and LibraryPagerSetup index
     * into.
     */
    @JvmField val tabs = listOf(LibraryTab.Recents, LibraryTab.Subscriptions, LibraryTab.Collections)

    /**
     * A single instance lets LibraryPagerSetup unregister and re-register it without stacking
     * duplicates.
     */
    val pageChangeListener = LibraryPageChangeListener(this)

    val navigationItem = BottomNavigationItem.Library

    override fun onAttach(context: Context) {
        (component as LibraryComponent?)?.let { component ->
            val parent = component.appComponent as AppComponent
            val user = parent.authRepository
            Preconditions.checkNotNull(user)
            userViewModel = user
            val environment = parent.serverApi
            Preconditions.checkNotNull(environment)
            server = environment

            presenterFactory = (component.libraryState.get() as ViewModelProvider.Factory)
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (context as MenuHost).addMenuProvider(menuProvider, this, Lifecycle.State.CREATED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return TabPagerBinding.inflate(LayoutInflater.from(context), container, false)
            .also { tabPagerBinding ->
                binding = tabPagerBinding
                // Data binding observers then follow the view's lifecycle rather than the
                // fragment's.
                tabPagerBinding.lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onDestroyView() {
        // Clearing binding makes the observers and handlers skip view work after the view is gone.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The header is nullable in the binding, and without it the toolbar and menu binding
            // are skipped.
            it.header?.also { header ->
                this.setToolbar(header.toolbar)

                header.coordinator
                    .apply {
                        menuProvider.bindLayout(this)
                        menuProvider.bindPresenter(libraryViewModel)
                    }
            }
        }

        this.supportActionBarOf()?.also {
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowTitleEnabled(false)
        }

        libraryViewModel.authorityChange.observe(viewLifecycleOwner, FunctionObserverWrapper(20, LibraryActionHandler(0,this)))
        libraryViewModel.syncAdultPreference()

        libraryViewModel.syncState.observe(viewLifecycleOwner, FunctionObserverWrapper(20, LibraryPagerSetup(this)))

        libraryViewModel.userChanged.observe(viewLifecycleOwner, FunctionObserverWrapper(20, LibraryResetObserver(this)))

        libraryViewModel.updateUserState()
    }

    override fun getBottomNavigationItem() = navigationItem

    override fun findBottomNavigationSwitch(bottomNavigationItem: BottomNavigationItem): SwitchCompat? {
        // Only this screen's own navigation item yields the menu's adult switch; every other item
        // yields null.
        return when (bottomNavigationItem == navigationItem) {
            true -> menuProvider.adultSwitch
            false -> null
        }
    }

    override fun selectBottomNavigationItem(bottomNavigationItem: BottomNavigationItem) {
        // The toolbar is re-installed as the action bar only when this screen's item is selected.
        if (bottomNavigationItem == navigationItem) {
            binding?.header?.toolbar?.also {
                this.setToolbar(it)
            }
        }
    }

    override fun showCallaNor() {
        binding?.run {
            // appBar is nullable; when it exists, expanding it shows the header fully before the
            // view model is notified.
            appBar?.setExpanded(true)
        }

        libraryViewModel.notifyAdultUpdated()
    }

    override fun hideCallaNor() {
        // The switch is refreshed first, then user state is requested again, and the userChanged
        // stream may then reset the pager.
        menuProvider.refreshSwitch()
        libraryViewModel.updateUserState()
    }

    /**
     * The label is derived from the tab name through TabTitleModel and logged as an action event
     * under a fixed category.
     */
    fun trackTabClick(context: Context, name: String) {
        AnalyticsLogger.logActionEvent(
            "\ub0b4\uc11c\uc7ac_UI",
            TabClickOnly.ClickTab.value,
            TabTitleModel(name).label,
        )
    }
}
