/*
 * Shows the home tab of a bottom-navigation screen and hosts its sections. onAttach takes the
 * view-model factory, the session repository and the server environment from a lazily built
 * component, before any of them are read. onCreate adds the adult-toggle toolbar menu and restores
 * the saved top-banner scroll position. onViewCreated binds the toolbar, registers every
 * view-model observer, sets up the hidden bottom-sheet container and its top-banner child
 * fragment, and then requests the first page. The binding exists only between onCreateView and
 * onDestroyView, so each use of it is null-safe.
 */
package app.home3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvarix.comics.view.search.SearchActivity
import app.collections3.NavigationTracker
import app.home.banner.HomeTopBannerFragment
import app.databinding.DetailBinding
import app.component.AppComponent2
import fragment.setToolbar
import fragment.supportActionBarOf
import app.component.home.HomeComponent
import androidx.lifecycle.Observer
import app.home2.HomeViewModel2
import listener.ListenerRegistry
import ui.main.MainView
import navigation.BottomNavigationItem
import app.navigation.HomeScreen
import app.comic4.ServerEnvironment
import norbezo.AdultToggleMenu
import android.widget.LinearLayout
import app.home4.AppDependencies
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule
import com.lorvarix.library.data.home.di.HomeRepositoryModule
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.genre.excluded.di.CancelStateExcludedGenresModule
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresModule
import com.lorvarix.library.domain.home.di.GetHomeContentsModule
import com.lorvarix.library.domain.home.di.GetHomeCurationsModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import app.inapp.view.ScreenTracker
import app.auth.UserSessionRepository
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState

class HomeFragment : Fragment(), MainView {

    override fun getBottomNavigationItem(): BottomNavigationItem = navItem

    /**
     * Only this fragment's own item gets the toolbar's adult switch; any other item gets null.
     */
    override fun findBottomNavigationSwitch(bottomNavigationItem: BottomNavigationItem): SwitchCompat? {
        return when (bottomNavigationItem) {
            navItem -> toolbarHelper.adultSwitch
            else -> null
        }
    }

    /**
     * Makes this fragment's toolbar the action bar again, but only when its own item is selected
     * and the view still exists.
     */
    override fun selectBottomNavigationItem(bottomNavigationItem: BottomNavigationItem) {
        if (bottomNavigationItem == navItem) {
            binding?.footer?.mainToolbar?.let {
                setToolbar(it)
            }
        }
    }

    /**
     * Redraws the adult switch and asks the view model for the next page.
     */
    override fun hideCallaNor() {
        toolbarHelper.refreshSwitch()
        viewModel.loadNextPage()
    }

    /**
     * Expands the app bar and scrolls the contents back to the top, so the top of the home screen
     * is shown.
     */
    override fun showCallaNor() {
        binding?.appBar?.setExpanded(true)
        binding?.scrollView?.smoothScrollTo(0, 0)
    }

    /**
     * These three are set only in onAttach, and only when the component could be built; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var userViewModel: UserSessionRepository
    private lateinit var server: ServerEnvironment

    private var binding: DetailBinding? = null

    /**
     * Reports this screen from onResume.
     */
    private val stateHolder = ScreenTracker(HomeScreen.instance)
    /**
     * Disabled in onCreate.
     */
    private val menuController = ListenerRegistry()

    /**
     * The home component, built once from the application component; null while there is no
     * context.
     */
    private val appComponent: HomeComponent? by lazy {
        // The lazy delegate keeps its first result, so a null from a first read without a context
        // stays null for the fragment's lifetime.
        context?.let { kotlin.jvm.internal.k_2.appComponent(it) }?.let {
            HomeComponent(
                AppDependencies(),
                SyncUserAdultPreferenceModule(),
                GetStateMainNavigationModule(),
                GetHomeContentsModule(),
                GetHomeCurationsModule(),
                CancelStateExcludedGenresModule(),
                GetStateExcludedGenresModule(),
                HomeRepositoryModule(),
                UserRepositoryModule(),
                HomeCacheDataSourceModule(),
                HomeRemoteApiModule(),
                HomeRemoteDataSourceModule(),
                UserRemoteApiModule(),
                UserRemoteDataSourceModule(),
                UserAgreementRemoteApiModule(),
                it
            )
        }
    }

    /**
     * The first read creates the view model through viewModelFactory, so it must come after
     * onAttach has set that factory.
     */
    val viewModel: HomeViewModel2
        get() = _viewModel.value

    private val _viewModel = viewModels<HomeViewModel2> { viewModelFactory }

    /**
     * Created when onCreate adds it as a menu provider. Its lambdas read userViewModel and server
     * only when they are invoked, which comes after onAttach. The third lambda records the search
     * and opens SearchActivity.
     */
    private val toolbarHelper by lazy {
        AdultToggleMenu(
            this,
            { userViewModel.isSessionActive() },
            { provider ->
                provider.requestAdultAccess(viewModel, server) { enabled ->
                    NavigationTracker.trackToggle(enabled)
                }
            },
            {
                NavigationTracker.trackSearch()
                // If the fragment is detached there is no context, and the search screen is not
                // opened.
                context?.let { startActivity(Intent(it, SearchActivity::class.java)) }
            }
        )
    }

    /**
     * The top banner's saved scroll position, or NO_POSITION when none was saved. It is restored
     * in onCreate, written in onSaveInstanceState and passed to setContentsView as fragmentKeep.
     */
    private var topBannerScroll = RecyclerView.NO_POSITION

    /**
     * Cleared to null each time the view is created.
     */
    @JvmField
    var scrollTarget: Int? = null

    private val navItem = BottomNavigationItem.Home

    /**
     * Fills the lateinit fields before super.onAttach. The !! checks throw NullPointerException if
     * the component lacks the session repository or the server.
     */
    override fun onAttach(context: Context) {

        val componentWrapper = appComponent

        if (componentWrapper != null) {

            viewModelFactory = componentWrapper.homeViewModel.get() as ViewModelProvider.Factory

            componentWrapper.appComponent.let { component ->

                userViewModel = component.authRepository!!
                server = component.serverApi!!

                component.imageLoader!!
            }
        }

        super.onAttach(context)
    }

    /**
     * The host activity must implement MenuHost, or the cast throws ClassCastException. The menu
     * provider stays registered while this fragment is at least CREATED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (context as MenuHost).addMenuProvider(toolbarHelper, this, Lifecycle.State.CREATED)

        menuController.setEnabled(false)

        // A null bundle gives NO_POSITION. A bundle saved by onSaveInstanceState gives the stored
        // value, for example 3 stays 3.
        topBannerScroll = savedInstanceState
            ?.getInt(TopBannerScrollKey.PrevScrollForTopBanner.value)
            ?: RecyclerView.NO_POSITION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The fragment's own inflater: the sections its layout declares become its child fragments.
        val i = inflater
        // The view is inflated but not attached; the fragment manager attaches the returned root.
        val v = DetailBinding.inflate(
            /* inflater  = */ i,
            /* container = */ container,
            /* attachToParent = */ false
        )

        binding = v
        // With the view's lifecycle owner, the layout's bindings stop updating once the view is
        // destroyed, even though the fragment lives on.
        v.setLifecycleOwner(viewLifecycleOwner)
        // The layout binds its state directly to the view model.
        v.detailState = viewModel

        return v.root
    }

    /**
     * Releases the binding so the destroyed view hierarchy is not held.
     */
    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onResume() {

        stateHolder.trackScreen(this)

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the current banner position under the same key that onCreate reads back.
        outState.putInt(
            TopBannerScrollKey.PrevScrollForTopBanner.value,
            topBannerScroll
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner, so each new view registers a fresh set and the
     * old ones are removed with the old view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.footer?.let { footer ->

            setToolbar(footer.mainToolbar)

            // The helper gets the toolbar's layout and the view model it presents.
            toolbarHelper.bindLayout(footer.home)
            toolbarHelper.bindPresenter(viewModel)
        }

        supportActionBarOf(this@HomeFragment)?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        // Each HomeActionHandler gets this fragment and an integer that tells it which state it
        // handles. The cast to Observer<Any?> is unchecked.
        viewModel.adultState.observe(viewLifecycleOwner, HomeActionHandler(this, 2) as Observer<Any?>)
        // Runs between the adult-state and genre-state registrations.
        viewModel.clearSelection()
        viewModel.genreState.observe(viewLifecycleOwner, HomeActionHandler(this, 0) as Observer<Any?>)

        scrollTarget = null

        binding?.container?.apply {

            // The container stays invisible until the contents observers change it.
            visibility = View.INVISIBLE

            // The bottom sheet starts hidden
            val behavior = BottomSheetBehavior.from(this)
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            behavior.addBottomSheetCallback(
                BottomSheetStateCallback(this, this@HomeFragment, behavior)
            )

            // The loading list and the merged flag are cast to the types that setLoadingView and
            // setContentsView take. The merged-state call also gets the bottom-sheet behavior and
            // the saved banner position.
            viewModel.loadingState.observe(viewLifecycleOwner) { setLoadingView(it as List<Any?>?) }
            viewModel.mergedState.observe(viewLifecycleOwner) {
                setContentsView(it as Boolean?, bottomSheet = behavior, fragmentKeep = topBannerScroll)
            }

            // commitNow replaces the container's child at once, with a new HomeTopBannerFragment
            // on each view creation.
            childFragmentManager.commitNow {
                replace(id, HomeTopBannerFragment())
            }
        }

        viewModel.navigationState.observe(viewLifecycleOwner, HomeContentsHandler(this) as Observer<Any?>)

        // The error's Retry runs the failed load's own retry (the contents' or the curations').
        binding?.header?.actionButton?.setOnClickListener {
            (viewModel.errorState.value as? CoroutineState.Error)?.retry?.invoke()
        }

        viewModel.excludedState.observe(viewLifecycleOwner, HomeActionHandler(this, 1) as Observer<Any?>)

        // Scroll changes go to a ScrollProgressListener that holds this fragment.
        binding?.scrollView?.setOnScrollChangeListener(ScrollProgressListener(this))

        viewModel.errorState.observe(viewLifecycleOwner, HomeActionHandler(this, 6) as Observer<Any?>)

        // The first page is requested only after every observer is registered.
        viewModel.loadNextPage()
    }

    /** Redraws the toolbar's adult switch from the current setting. */
    internal fun refreshAdultSwitch() = toolbarHelper.refreshSwitch()

    /** Loads the home contents again, without the excluded genres. */
    internal fun reloadContents() = viewModel.setGenreFilter(true)

    /** The list the home sections are laid out in, under the home container. */
    internal fun sectionsView(): LinearLayout? {
        // Returns null once the view is destroyed.
        val container = binding?.contentLayout ?: return null
        // The first call adds a vertical list, full width and wrap-content height, to the content
        // layout. Later calls find it by id, so each content layout gets only one.
        return container.findViewById(R.id.home_sections) ?: LinearLayout(container.context).apply {
            id = R.id.home_sections
            orientation = LinearLayout.VERTICAL
            container.addView(this, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
