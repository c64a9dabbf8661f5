/*
 * Shows the presents tab of a bottom-navigation screen. onAttach pulls the session repository, the
 * server environment and the view-model factory from a lazily built user component. onCreate adds
 * the adult-toggle toolbar menu. onViewCreated binds the toolbar, shows the notification icon from
 * the user state and loads the adult preference. A true sync result then swaps in the presents
 * list, and the user is loaded last. The binding exists only between onCreateView and
 * onDestroyView.
 */
package presents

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
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import app.collections3.NavigationTracker
import app.databinding.AppBarCoordinatorBinding2
import app.component.AppComponent2
import fragment.setToolbar
import fragment.supportActionBarOf
import ui.main.MainView
import app.main.factory.ApplicationModule
import navigation.BottomNavigationItem
import app.di.user.PresentsComponent
import app.main.AdultPreferenceViewModelBase
import app.navigation.PresentsRoute
import app.comic4.ServerEnvironment
import norbezo.AdultToggleMenu
import app.di.user.UserComponent
import app.inapp.view.ScreenTracker
import app.auth.UserSessionRepository

class PresentsFragment : Fragment(), MainView {

    override fun getBottomNavigationItem(): BottomNavigationItem = navItem

    /**
     * Returns the toolbar's adult switch for this fragment's own item, and null for any other.
     */
    override fun findBottomNavigationSwitch(bottomNavigationItem: BottomNavigationItem): SwitchCompat? {
        return when (bottomNavigationItem) {
            navItem -> toolbarHelper.adultSwitch
            else -> null
        }
    }

    /**
     * Installs this fragment's toolbar as the action bar only when its own item is selected and
     * the view exists.
     */
    override fun selectBottomNavigationItem(bottomNavigationItem: BottomNavigationItem) {
        if (bottomNavigationItem == navItem) {
            binding?.mToolbarBinding?.toolbar?.let {
                setToolbar(toolbar = it)
            }
        }
    }

    /**
     * Redraws the adult switch and loads the user again, which refreshes the notification icon.
     */
    override fun hideCallaNor() {
        toolbarHelper.refreshSwitch()
        viewModel.loadUser()
    }

    /**
     * Expands the collapsing toolbar and tells the view model the screen was refreshed.
     */
    override fun showCallaNor() {

        binding?.toolbar?.setExpanded(true)
        viewModel.markRefreshed()
    }

    /**
     * Set only in onAttach, and only when presentsComponent is non-null; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userViewModel: UserSessionRepository
    private lateinit var server: ServerEnvironment
    private lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * The first read builds the view model with presenterFactory, so it must come after onAttach.
     */
    private val viewModel: AdultPreferenceViewModelBase
        get() = _presenter.value

    private var binding: AppBarCoordinatorBinding2? = null

    private val _presenter = viewModels<AdultPreferenceViewModelBase> { presenterFactory }

    /**
     * Created lazily when onCreate registers it as a menu provider. The session and server are
     * read only when its lambdas run.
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

                val context = context
                // When detached there is no context, and the search screen is not started.
                if (context != null) {
                    startActivity(Intent(context, SearchActivity::class.java))
                }
            }
        )
    }

    private val stateHolder = ScreenTracker(PresentsRoute.INSTANCE)

    /**
     * Null when there is no context or no application component, and the lazy delegate keeps that
     * null.
     */
    private val presentsComponent: PresentsComponent? by lazy {

        val context = context

        if (context != null) {
            kotlin.jvm.internal.k_2.appComponent(context)?.let {
                UserComponent(
                    ApplicationModule(),
                    SyncUserAdultPreferenceModule(),
                    GetStateMainNavigationModule(),
                    UserRepositoryModule(),
                    UserRemoteApiModule(),
                    UserRemoteDataSourceModule(),
                    UserAgreementRemoteApiModule(),
                    it
                )
            }
        } else {
            null
        }
    }

    private val navItem = BottomNavigationItem.Presents

    /**
     * The casts require the built component to be a UserComponent holding an AppComponent2. The !!
     * checks throw if the repository or server is missing, and everything is set before
     * super.onAttach.
     */
    override fun onAttach(context: Context) {

        (presentsComponent as UserComponent?)?.let {

            (it.component as AppComponent2).let { component ->

                userViewModel = component.authRepository!!
                server = component.serverApi!!
            }

            presenterFactory = it.adultPreferenceSyncer.get() as ViewModelProvider.Factory
        }

        super.onAttach(context)
    }

    /**
     * The host activity must implement MenuHost, or the cast throws ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (context as MenuHost).addMenuProvider(toolbarHelper, this, Lifecycle.State.CREATED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with an inflater made from the fragment's context rather than the one passed
        // in.
        val i = LayoutInflater.from(context)
        val v = AppBarCoordinatorBinding2.inflate(i, container, false)

        binding = v
        // Ties the layout's bindings to the view's lifecycle, not the fragment's.
        v.lifecycleOwner = viewLifecycleOwner

        return v.root
    }

    /**
     * Dropping the binding lets later callbacks see null and skip their view work.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {

        stateHolder.trackScreen(this)

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Binds the toolbar as action bar and gives the toggle helper its layout and view model.
        binding?.mToolbarBinding?.let { footer ->

            setToolbar(toolbar = footer.toolbar)

            toolbarHelper.bindLayout(footer.coordinator)
            toolbarHelper.bindPresenter(presenter = viewModel)
        }

        supportActionBarOf(this@PresentsFragment)?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        // The observed value must be a MainNavigation, or the cast throws.
        viewModel.userLive.observe(viewLifecycleOwner) { value ->
            val user = value as MainNavigation
            // The icon shows only for a positive count, for example 3; a count of 0 makes it
            // INVISIBLE, so it keeps its space in the layout.
            binding?.mToolbarBinding?.icon?.visibility = when (user.notification > 0) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
        }

        viewModel.loadPreference()

        // A null or false result does nothing. The binding check skips the swap when no view
        // exists, and each true result puts a new PresentsListFragment in place at once.
        viewModel.syncResult.observe(viewLifecycleOwner) { result ->

            if (result == true && binding != null) {
                // Each true emission replaces the contents with a new PresentsListFragment,
                // synchronously.
                childFragmentManager.commitNow {
                    replace(
                        R.id.presents_contents_container,
                        PresentsListFragment()
                    )
                }
            }
        }

        // The user is loaded after the observers are registered, so its first value updates the
        // icon.
        viewModel.loadUser()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
