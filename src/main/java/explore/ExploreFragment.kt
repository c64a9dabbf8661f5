/*
 * Hosts the explore screen: a header with an adult toggle menu above a tab layout and a pager of
 * explore tabs. onAttach takes the dependencies from a lazily built component, including the
 * factory for the FilterViewModel, so it must run before the view model is touched. Once the view
 * exists, observers on the view model set the header badge and build, move or reset the pager.
 */
package explore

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
import app.auth.UserSessionRepository
import app.collections3.NavigationTracker
import app.comic4.ServerEnvironment
import app.component.AppComponent2
import app.databinding.TabbedPagerBinding
import app.di.userdata.UserDataComponent
import app.flow.ExploreFilterHelper
import analytics2.AnalyticsLogger
import app.listitem.TabSelectionModel
import app.purchase2.ParentStoreProvider
import app.recent3.FunctionObserver
import app.tracking.events.TabOnlyTag
import app.userdata.ViewModelStoreOwnerProvider
import norbezo.AdultToggleMenu
import explore2.FilterViewModel
import fragment.setToolbar
import fragment.supportActionBarOf
import androidx.fragment.app.viewModels
import navigation.BottomNavigationItem
import ui.main.MainView

class ExploreFragment : Fragment(), MainView {
    val tracker = NavigationTracker(23)
    private val logger = ExploreFilterHelper(23)
    private val component by lazy {
        ExploreFactory(this, 0)() as? UserDataComponent
    }
    /**
     * The factory lambda reads presenterFactory only on first access, which must come after
     * onAttach has set it.
     */
    val viewModel: FilterViewModel by viewModels { presenterFactory }
    lateinit var userViewModel: UserSessionRepository
    lateinit var server: ServerEnvironment
    lateinit var presenterFactory: ViewModelProvider.Factory
    var binding: TabbedPagerBinding? = null
    /**
     * Lazy, so the menu and its handlers are created on first use, at the latest in onCreate when
     * it is added as a menu provider.
     */
    private val menuPresenter by lazy {
        ExploreFactory(this, 2)() as AdultToggleMenu
    }

    val tabs = listOf<ExploreTab>(
            ExploreTab.Series,
            ExploreTab.Ranking
    )

    /**
     * Shared with ExplorePreferenceObserver, which registers them on the pager and tab layout;
     * onDestroyView removes these same instances.
     */
    val pageChangeCallback = ExplorePageChangeListener(this)
    val tabSelectedListener = ExploreTabSelectedListener(this)

    override fun getBottomNavigationItem(): BottomNavigationItem {
        return BottomNavigationItem.Explore
    }

    override fun hideCallaNor() {
        menuPresenter.refreshSwitch()
        viewModel.updateUserState()
    }

    override fun showCallaNor() {
        binding?.appBar?.setExpanded(true)
        viewModel.showAdultNotice()
    }

    override fun selectBottomNavigationItem(bottomNavigationItem: BottomNavigationItem) {
        val defaultItem = getBottomNavigationItem()
        // The toolbar is set again only when the explore item itself is selected; other items
        // leave it alone.
        if (bottomNavigationItem == defaultItem) {
            binding?.header?.mainToolbar?.let {
                fragment.setToolbar(fragment = this, toolbar = it)
            }
        }
    }

    override fun findBottomNavigationSwitch(bottomNavigationItem: BottomNavigationItem): SwitchCompat? {
        val defaultItem = getBottomNavigationItem()
        // Only the explore item exposes the menu's adult switch; any other item gets null.
        return if (bottomNavigationItem == defaultItem) {
            menuPresenter.adultSwitch
        } else {
            null
        }
    }

    override fun onAttach(context: Context) {
        // Fields are assigned before super.onAttach; if the component is null they stay
        // uninitialised, and a later read of server, userViewModel or presenterFactory throws.
        component?.let {
            it.appComponent.run {
                this@ExploreFragment.userViewModel = authRepository!!
                this@ExploreFragment.server = serverApi!!
            }

            presenterFactory = it.exploreViewModelProvider.get() as ViewModelProvider.Factory
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host context must implement MenuHost or the cast throws; the menu stays registered
        // while this fragment is at least CREATED.
        super.onCreate(savedInstanceState)
        (context as MenuHost).addMenuProvider(menuPresenter, this, Lifecycle.State.CREATED)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflater = LayoutInflater.from(context)
        val binding = TabbedPagerBinding.inflate(
                /* inflater = */
                inflater,
                /* parent = */
                container,
                /* attachToParent = */
                false
        )
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        return root
    }

    override fun onDestroyView() {
        // Listeners are removed from the old views and the binding is cleared, so handlers that go
        // through binding?. do nothing until a new view is made.
        binding?.tabs?.removeOnTabSelectedListener(tabSelectedListener)
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.header?.let {
            setToolbar(this, it.mainToolbar)
            // The menu is bound to the header's home view and to the view model before any
            // observer below can deliver events.
            menuPresenter.bindLayout(it.home)
            menuPresenter.bindPresenter(viewModel)
        }

        supportActionBarOf(this)?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        viewModel.authorityEvents.observe(
                viewLifecycleOwner,
                FunctionObserver(22, ExploreEventHandler(this, 0))
        )

        viewModel.loadExplorePreference()

        viewModel.authorityResult.observe(
                viewLifecycleOwner,
                FunctionObserver(22, ExplorePreferenceObserver(this))
        )

        viewModel.adultPreferenceEvents.observe(
                viewLifecycleOwner,
                FunctionObserver(22, ExploreResetObserver(this))
        )

        viewModel.updateUserState()
    }

    /** A reselected tab scrolls the list of the visible page back to the top. */
    fun scrollToTop() {
        val pager = binding?.pager ?: return
        val adapter = pager.adapter as? ExploreTabAdapter ?: return
        // Checks the index before it is used for getItemId; with itemCount 2, only currentItem 0
        // or 1 passes, and the page is then found by the tag "f" followed by that item's id.
        if (pager.currentItem !in 0 until adapter.itemCount) return
        val page = childFragmentManager.findFragmentByTag("f" + adapter.getItemId(pager.currentItem))
        (page as? explore.detail.ExploreDetailFragment)?.binding?.list?.smoothScrollToPosition(0)
    }

    fun Context.trackClick(label: String) {
        // Logs the click with ClickTab's value as the action and the label taken from
        // TabSelectionModel.
        AnalyticsLogger.logActionEvent("전시메뉴_UI", TabOnlyTag.ClickTab.value, TabSelectionModel(label).label)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
