/*
 * Shows a filterable series list inside a refresh layout, with a filter strip above it. onCreate
 * takes two view-model factories from a lazily built component. onCreateView binds SeriesViewModel
 * to the layout. onViewCreated wires the adapters, listeners, observers and a coroutine, all tied
 * to the view lifecycle. View-scoped state (binding, filterAdapter, seriesListAdapter) is reset in
 * onDestroyView, so each new view gets fresh instances.
 */
package app.dayfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import com.lorvarix.comics.view.component.FilterRecyclerView
import app.databinding.FilteredListBinding
import app.navigation.SeriesScreen
import app.ui.components.FilterAdapter
import app.series.SeriesViewModel
import explore2.FilterViewModel
import app.di14.ExploreSeriesComponent
import app.mainmenu.ParentViewModelOwnerProvider
import app.recyclerview.LeftRightEdgeDecoration
import app.notifications.ClickListener
import app.recent2.ZaldaRoDestination
import search.artists.lambdas.OwnerProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.launch
import presents.FunctionObserver
import app.search.result2.ViewModelStoreProvider
import app.inapp.view.ScreenTracker

class SeriesFragment : Fragment() {

    /**
     * Both factories are assigned only in onCreate, and only when exploreComponent yields a
     * non-null component. Otherwise they stay uninitialised, and reading them throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedViewModelFactory: ViewModelProvider.Factory
    /**
     * This is non-null only between onCreateView and onDestroyView. Use requireBinding, which
     * throws outside that window.
     */
    var binding: FilteredListBinding? = null
    var filterAdapter: FilterAdapter? = null
    val screenChangeOnResume = ScreenTracker(SeriesScreen.instance)
    val exploreAction = ZaldaRoDestination(8)
    /**
     * Built by SeriesFragmentFactory with id 0 and first read in onCreate.
     */
    val exploreComponent = lazy(SeriesFragmentFactory(this, 0))
    /**
     * The store comes from ParentViewModelOwnerProvider with id 29, cast to ViewModelStore. The
     * factory comes from ParentPresenterFactoryProvider.
     */
    val listViewModel: Lazy<FilterViewModel> = createViewModelLazy(
        FilterViewModel::class,
        { ParentViewModelOwnerProvider(this, 29)() as ViewModelStore },
        factoryProducer = ParentPresenterFactoryProvider(this)
    )
    val seriesViewModel: Lazy<SeriesViewModel> = run {
        // ParentViewModelStoreLambda with id 0 returns this fragment as the owner. The same owner
        // lazy feeds both the store and the creation extras, so both come from one owner. NONE
        // mode takes no lock, so it should be read from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(ParentViewModelStoreLambda(this, 0), 5) as () -> ViewModelStoreOwner)
        createViewModelLazy(
            SeriesViewModel::class,
            ViewModelStoreProvider(owner, 6),
            ViewModelCreationExtrasLambda(owner),
            SeriesPresenterFactoryProvider(this)
        )
    }
    /**
     * This is a var because onDestroyView swaps in a new unevaluated lazy, and the next
     * onViewCreated then builds a new adapter.
     */
    var seriesListAdapter = lazy(SeriesFragmentFactory(this, 1))

    fun requireSeriesViewModel(): SeriesViewModel {
        return seriesViewModel.value
    }

    /**
     * The factories are set before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (exploreComponent.value as ExploreSeriesComponent?)?.let { component ->
            viewModelFactory = component.exploreUseCases.get() as ViewModelProvider.Factory
            sharedViewModelFactory = component.seriesUseCases.get() as ViewModelProvider.Factory
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        binding = FilteredListBinding.inflate(inflater, container, false)
        requireBinding().setItem(requireSeriesViewModel())
        // Using the view lifecycle stops the layout's data bindings when the view is destroyed,
        // even though the fragment itself lives on.
        requireBinding().lifecycleOwner = viewLifecycleOwner
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        filterAdapter = null
        // Replacing the lazy drops the adapter built for the destroyed view.
        seriesListAdapter = lazy(SeriesFragmentFactory(this, 1))
        super.onDestroyView()
    }

    override fun onResume() {
        screenChangeOnResume.track(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbar.actionButton.setOnClickListener(ClickListener(this, 10))

        val seriesFilters: FilterRecyclerView = requireBinding().filterRecyclerView
        val adapter = FilterAdapter(
            seriesFilters,
            viewLifecycleOwner,
            ScrollPositionListener(this),
            SeriesFragmentCallback(this, 0)
        )
        requireBinding().filterRecyclerView.adapter = adapter
        filterAdapter = adapter
        // Observing on viewLifecycleOwner removes the observer in onDestroyView, so a recreated
        // view never gets duplicate callbacks.
        requireSeriesViewModel().optionState.observe(
            viewLifecycleOwner,
            FunctionObserver(23, SeriesFragmentCallback(this, 1))
        )

        requireBinding().refreshLayout.setOnRefreshListener(androidx.core.view.inputmethod.a_2(this, 19))

        val seriesList: RecyclerView = requireBinding().recyclerView
        // The factory's untyped result is cast here, so it must produce a SeriesListAdapter.
        seriesList.adapter = seriesListAdapter.value as SeriesListAdapter
        seriesList.addItemDecoration(
            LeftRightEdgeDecoration(
                seriesList.resources,
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.margin_4,
                R.dimen.margin_4,
                R.dimen.margin_4
            )
        )
        kotlin.jvm.internal.k_2.setUpList(seriesList, seriesList.resources)

        // The filters are reset from the string array every time a view is created.
        requireSeriesViewModel().setFilters(resources.getStringArray(R.array.explore_series_tab_entries))
        listViewModel.value.userChangedEvents.observe(
            viewLifecycleOwner,
            FunctionObserver(23, SeriesFragmentCallback(this, 2))
        )
        // The coroutine is cancelled when the view lifecycle ends, not when the fragment is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectSeriesLifecycle(this@SeriesFragment) }
    }

    fun requireBinding(): FilteredListBinding {
        return binding
            ?: throw IllegalArgumentException("View binding is not initialized.")
    }

    companion object {

        const val INITIAL_TAB = 0
    }
}
