/*
 * Screen that lists the user's subscriptions in a grid and connects their view models to the
 * layout. In onAttach it builds the dependency component through a lazy and copies two view model
 * factories and two shared services out of it. onCreateView inflates the binding, and
 * onViewCreated registers LiveData observers and throttled click flows, all scoped to the view
 * lifecycle. It then builds the adapter and starts loading. A pause followed by a resume, as well
 * as view destruction, leaves edit mode through refresh(). One adapter observer lives for the
 * whole fragment and is attached to each new list adapter, then detached when the view is
 * destroyed.
 */
package subscriptions

import app.recyclerview.reattachObserver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFragmentBinding
import com.lorvarix.comics.R
import app.collections3.DispatchingLambda
import app.collections3.NavigationTracker
import app.collections3.EditorActionListener
import app.component.AppComponent2
import app.push.Preconditions
import app.eltetec.DaggerUserLibraryComponent
import app.eltetec.UserLibraryComponent
import app.recyclerview.addItemSpacing
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import app.series3.SubscriptionsViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.library2.LibraryViewModelBase
import app.binding2.LocalePreferences
import app.purchase2.ParentStoreProvider
import app.series3.SubscriptionsViewModel2
import app.ui.library.RefreshableFragment
import app.navigation.SubscriptionsRoute
import app.ui.adapter.ScrollToTopObserver
import app.comic4.ServerEnvironment
import app.userdata.ViewModelStoreOwnerProvider
import app.inapp.view.ScreenTracker
import app.home.banner.ParentViewModelStoreProvider

class SubscriptionsFragment : Fragment(), RefreshableFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Code reaching the view through binding?.
     * does nothing once the view is gone.
     */
    @JvmField
    var binding: SearchFragmentBinding? = null

    /**
     * Assigned only in onAttach when the component is non-null, and passed to the adapter. Reading
     * it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var locale: LocalePreferences

    /**
     * Assigned together with locale in onAttach, under the same rule, and also passed to the
     * adapter.
     */
    lateinit var server: ServerEnvironment

    /**
     * Factory for LibraryViewModelBase, read lazily through ParentPresenterFactoryLambda.
     */
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * Factory for SubscriptionsViewModel2, read lazily through PresenterFactoryLambda.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Told about each resume of this fragment, before super.onResume.
     */
    private val pageLoader = ScreenTracker(SubscriptionsRoute.INSTANCE)

    @JvmField
    val eventHandler = NavigationTracker(17)

    /**
     * Evaluated once, on first read in onAttach. A null result means the fragment has no context
     * there.
     */
    private val componentLazy = lazy(ComponentLambda(this, 0))
    /**
     * Created on first access of viewModel. The store comes from the producer lambda, and the
     * factory is the injected presenterFactory, so the first access must follow onAttach.
     */
    private val viewModelProvider: Lazy<SubscriptionsViewModel2> = createViewModelLazy(
        SubscriptionsViewModel2::class,
        { ViewModelStoreOwnerProvider(ParentStoreProvider(this, 9), 19)() as ViewModelStore },
        factoryProducer = PresenterFactoryLambda(this)
    )
    /**
     * Read only for its adultUpdated LiveData, in onViewCreated.
     */
    private val viewModelLazy: Lazy<LibraryViewModelBase> = createViewModelLazy(
        LibraryViewModelBase::class,
        ParentViewModelStoreProvider(this, 27).storeProducer(),
        factoryProducer = ParentPresenterFactoryLambda(this)
    )

    /**
     * True between onPause and the next onResume. It starts false, so the first resume after
     * creation does not refresh.
     */
    private var pendingRefresh = false

    /**
     * A single ItemInsertedObserver per fragment, reused across view recreations. Reading value in
     * onDestroyView creates it if it was never made.
     */
    private val adapterDataObserver = lazy(ComponentLambda(this, 1))

    /**
     * Leaves edit mode. Runs on view destruction and on a resume that follows a pause.
     */
    override fun refresh() {
        viewModel.setEditMode(false)
    }

    val viewModel: SubscriptionsViewModel2
        get() = viewModelProvider.value

    override fun onAttach(context: Context) {
        val component = componentLazy.value as UserLibraryComponent?
        if (component != null) {
            // The cast exposes the generated providers and the wrapped app component, which the
            // interface type does not offer.
            component as DaggerUserLibraryComponent
            presenterFactory = component.subscriptionsManager.get() as ViewModelProvider.Factory
            parentPresenterFactory = component.libraryUseCases.get() as ViewModelProvider.Factory
            // The values are checked before being stored in the lateinit fields.
            val accessor = component.component as AppComponent2
            val server = accessor.getServerApi()
            Preconditions.checkNotNullFromComponent(server)
            this.server = server
            val locale = accessor.getImageLoader()
            Preconditions.checkNotNullFromComponent(locale)
            this.locale = locale
        }
        // Injection runs before super.onAttach, so the factories are already set by the time
        // attachment continues.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SearchFragmentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        this.binding = binding
        // The first read of viewModel here creates the view model through the injected factory.
        // The cast fails with ClassCastException if the instance is not a SubscriptionsViewModel.
        binding.setViewModel(viewModel as SubscriptionsViewModel)
        // LiveData bound in the layout updates only while the view's lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is detached before binding is cleared, because after that the list and its
        // adapter can no longer be reached.
        binding?.list?.adapter?.unregisterAdapterDataObserver(adapterDataObserver.value as RecyclerView.AdapterDataObserver)
        binding = null
        refresh()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The flag is set after super.onPause, and the next onResume acts on it.
        pendingRefresh = true
    }

    override fun onResume() {
        // Tracking runs before super.onResume, and the pending refresh after it.
        pageLoader.track(this)
        super.onResume()

        // Run pending refresh for fragment currently visible.
        if (pendingRefresh) {
            pendingRefresh = false
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer and click flow below is bound to viewLifecycleOwner, so it stops when the
        // view is destroyed and is registered again for a new view.
        viewModel.subscriptionsState.observe(viewLifecycleOwner, Observer(LoadingStateHandler(this)))
        binding?.footer?.mboundView0?.let {
            // Clicks pass through throttleFirst before the action runs, so rapid repeats are
            // dropped. The same pattern is used for each button below.
            it.clicks().throttleFirst().onEach(OpenSignInAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.searchButton?.let {
            it.clicks().throttleFirst().onEach(ShowFilterDialogAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.filterAllButton?.let {
            it.clicks().throttleFirst().onEach(ShowProgressAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.selectionState.observe(viewLifecycleOwner, SubscriptionsFragmentHandler(this, 1))
        binding?.searchLayout?.setEndIconOnClickListener(RetryClickListener(this, 0))
        binding?.searchInput?.setOnEditorActionListener(EditorActionListener(this, 2))
        viewModel.searchState.observe(
            viewLifecycleOwner,
            Observer(SubscriptionsRefreshHandler(this))
        )
        binding?.filterFreeButton?.setOnClickListener(RetryClickListener(this, 1))
        binding?.clearButton?.let {
            it.clicks().throttleFirst().onEach(ShowDialogAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.filterPaidButton?.let {
            it.clicks().throttleFirst().onEach(HideProgressAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.loadingState?.button?.let {
            it.clicks().throttleFirst().onEach(OpenRankingAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.coroutineState.observe(viewLifecycleOwner, SubscriptionsFragmentHandler(this, 0))
        // Loading starts before the adapter and its subscriptionsLiveData observer exist. LiveData
        // gives a newly active observer its latest value, so results that arrive early still reach
        // the list.
        viewModel.loadMore()
        binding?.errorMessage?.actionButton?.let {
            it.clicks().throttleFirst().onEach(ObserveErrorsCoroutine(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.notificationStatus.observe(viewLifecycleOwner, Observer(SubscriptionChangeObserver(this)))
        viewModel.changedState.observe(viewLifecycleOwner, SubscriptionsFragmentHandler(this, 4))
        // Swipe-to-refresh sets the view model's searching flag to true.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.setSearching(true) }
        viewModelLazy.value.adultUpdated.observe(
            viewLifecycleOwner,
            SubscriptionsFragmentHandler(this, 3)
        )
        // A new adapter is built for every view, using the services injected in onAttach.
        val adapter = SubscriptionsAdapter(server, locale, viewLifecycleOwner, viewModel)
        binding?.list?.let {
            val context = it.context
            // The R.bool.tablet resource picks the span count: true gives a grid of 2 columns,
            // false gives a single column.
            val columns = when (it.resources.getBoolean(R.bool.tablet)) {
                true -> 2
                false -> 1
            }
            it.layoutManager = GridLayoutManager(context, columns)
            // This observer belongs to this adapter only, so it is dropped along with the adapter
            // when the view is recreated.
            adapter.registerAdapterDataObserver(ScrollToTopObserver(it))
            it.adapter = adapter
            // The fragment-wide observer is attached to the new adapter. onDestroyView detaches it
            // again.
            it.adapter?.reattachObserver(adapterDataObserver.value as RecyclerView.AdapterDataObserver)
            it.addItemSpacing(it.resources)
            // If the binding has no list, none of this block runs, and no subscriptions data is
            // observed.
            viewModel.subscriptionsLiveData.observe(
                viewLifecycleOwner,
                DispatchingLambda(adapter, 2)
            )
        }
        viewModel.notificationState.observe(
            viewLifecycleOwner,
            SubscriptionsFragmentHandler(this, 2)
        )
        // These calls run after every observer above is in place, so any state they publish
        // reaches those observers.
        viewModel.setSelectAll(false)
        viewModel.resetSearch()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
