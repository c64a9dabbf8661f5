/*
 * Hosts the Free tab. It injects its dependencies from FreeHomeProvider, adds the AdultToggleMenu
 * to the host activity's menu, and fills four containers with child fragments. The
 * FreeGenreViewModel lives in this fragment's own ViewModelStore, and FreeTopFragment reads the
 * same instance through requireParentFragment(), so loading and genre state are shared with that
 * child. MainView calls from the bottom navigation switch the toolbar, expose the adult switch,
 * and either reload or clear the view model. The binding exists only between onCreateView and
 * onDestroyView, and each use of it here is null-safe.
 */
package app.free.ui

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
import norbezo.AdultToggleMenu
import app.auth.UserSessionRepository
import app.comic4.ServerEnvironment
import app.databinding.CollapsingAppBarBinding as FreeContainerFragmentBinding
import app.free.comics.FreeGenreViewModel
import app.inapp.view.ScreenTracker
import app.navigation.FreeScreen
import com.lorvarix.comics.R
import androidx.fragment.app.createViewModelLazy
import android.content.Intent
import com.lorvarix.comics.view.search.SearchActivity
import fragment.setToolbar
import fragment.supportActionBarOf
import javax.inject.Inject
import navigation.BottomNavigationItem
import ui.main.MainView

class FreeContainerFragment : Fragment(), MainView {
    @Inject
    lateinit var presenter: UserSessionRepository

    @Inject
    lateinit var router: ServerEnvironment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val bottomNavigationItem = BottomNavigationItem.Free

    var binding: FreeContainerFragmentBinding? = null

    override fun getBottomNavigationItem(): BottomNavigationItem {
        return bottomNavigationItem
    }

    /**
     * Only the Free item installs this fragment's main toolbar as the action bar. Any other item,
     * a missing binding or a missing toolbar leaves the action bar unchanged.
     */
    override fun selectBottomNavigationItem(bottomNavigationItem: BottomNavigationItem) {
        (binding?.run {
            if (bottomNavigationItem == this@FreeContainerFragment.bottomNavigationItem) toolbar?.mainToolbar else null
        })?.also { toolbar ->
            setToolbar(toolbar)
        }
    }

    /**
     * Gives the adult toggle's switch for the Free item and null for any other item.
     */
    override fun findBottomNavigationSwitch(bottomNavigationItem: BottomNavigationItem): SwitchCompat? {
        return when (bottomNavigationItem) {
            this.bottomNavigationItem -> navHelper.adultSwitch
            else -> null
        }
    }

    /**
     * Refreshes the adult switch state, then starts a load through the shared view model.
     */
    override fun hideCallaNor() {
        navHelper.refreshSwitch()
        viewModel.load()
    }

    /**
     * The app bar is expanded only when a view exists, but clear() runs either way.
     */
    override fun showCallaNor() {
        binding?.run {
            appBar.setExpanded(true)
        }
        viewModel.clear()
    }

    /**
     * Records FreeScreen with the tracker on every resume, before super.onResume.
     */
    private val stateHolder = ScreenTracker(FreeScreen.instance)

    override fun onAttach(context: Context) {
        parentComponent.value?.inject(this)

        super.onAttach(context)
    }

    /**
     * Registers navHelper on the host activity's menu, tied to this fragment's lifecycle at
     * CREATED, so it is removed when the fragment is destroyed. The context must be a MenuHost or
     * the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (context as MenuHost).addMenuProvider(navHelper, this, Lifecycle.State.CREATED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FreeContainerFragmentBinding.inflate(LayoutInflater.from(context), container, false)

        this.binding = binding

        // Data binding observes LiveData against the view lifecycle, so its observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        this.binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        stateHolder.track(this)

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.run {
            setToolbar(mainToolbar)

            // The menu helper gets the toolbar's home view and the shared view model before any
            // child fragment exists.
            navHelper.bindLayout(home)
            navHelper.bindPresenter(viewModel)
        }

        // Hides the up arrow and the title on the action bar just set, if the activity has one.
        supportActionBarOf()?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        viewModel.genres.observe(viewLifecycleOwner, ::onGenresLoaded)
        viewModel.retry()

        // commitNow attaches each child synchronously instead of queueing the transaction. All
        // children are added before load() runs below.
        childFragmentManager.beginTransaction()
            .replace(R.id.top_container, FreeTopFragment())
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(R.id.banners_container, FreeBannerFragment())
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(R.id.genres_container, FreeGenresFragment())
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(R.id.contents_container, FreeContentsFragment())
            .commitNow()

        // Loading is observed on the view lifecycle, like genres, so neither observer outlives
        // this view.
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.load()
    }

    /* INTERNAL */

    companion object {
        const val defaultTab = 0
    }

    /**
     * Lazy, so the component is built once per fragment instance on the first onAttach and reused
     * if the fragment attaches again.
     */
    private val parentComponent = lazy { FreeHomeProvider.newInstance(this@FreeContainerFragment) }

    /**
     * The lambdas wire the menu. One checks the session through presenter. One requests adult
     * access with viewModel and router and an empty completion. One launches search, and does
     * nothing when the fragment is detached.
     */
    private val navHelper: AdultToggleMenu by lazy {
        AdultToggleMenu(
            this@FreeContainerFragment,
            { presenter.isSessionActive() },
            { menu -> menu.requestAdultAccess(viewModel, router) { } },
            { context?.let { startActivity(Intent(it, SearchActivity::class.java)) } }
        )
    }

    /**
     * Created by the injected factory on first access, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: FreeGenreViewModel by createViewModelLazy(
        FreeGenreViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private fun onGenresLoaded(genres: Any?) {

    }

    private fun onLoadingChanged(loading: Any?) {

    }
}
