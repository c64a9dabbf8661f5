/*
 * Shows a one- or two-column list of comic collections with search, an edit mode and purchase
 * updates, backed by a ContentViewModel and a shared LibraryViewModelBase. onAttach injects the
 * factories and server that the lazy view models and the adapter read later, so it must run before
 * either is first touched. onCreateView inflates the binding, and onViewCreated ties LiveData
 * observers and throttled click flows to the view lifecycle. onDestroyView detaches the scroll
 * observer and drops the binding. A pause marks the screen stale, so the next resume calls refresh
 * once.
 */
package app.collections3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections.ContentViewModel
import app.collections5.LibraryComponent
import app.component.AppComponent2
import androidx.lifecycle.ViewModelStore
import app.push.Preconditions
import app.comic4.ServerEnvironment
import app.comic.purchase2.PurchaseFragment
import app.databinding.ListFormBinding
import app.free.ui.FunctionObserverWrapper
import app.home.banner.ParentViewModelStoreProvider
import app.inapp.view.ScreenTracker
import app.library2.LibraryViewModelBase
import app.navigation.CollectionsRoute
import app.purchase2.ParentStoreProvider
import app.recyclerview.addItemSpacing
import app.recyclerview.reattachObserver
import app.ui.adapter.ScrollToTopObserver
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import app.ui.library.RefreshableFragment
import app.userdata.ViewModelStoreOwnerProvider
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @see ContentViewModel
 */
class CollectionsFragment : PurchaseFragment(), RefreshableFragment {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through a safe call, so
     * callbacks that arrive without a view, such as onConflict, do nothing.
     */
    @JvmField
    var binding: ListFormBinding? = null
    /**
     * Read only when onViewCreated builds the adapter, so onAttach must have assigned it by then.
     */
    lateinit var server: ServerEnvironment

    /**
     * Records this screen on every onResume, before the superclass resume runs.
     */
    private val eventBus = ScreenTracker(CollectionsRoute.INSTANCE)
    /**
     * Read lazily by the factoryProducer lambdas below, so these only need to be set before a view
     * model is first accessed, not when the fragment is constructed.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory
    lateinit var viewModelFactory2: ViewModelProvider.Factory

    private val componentHolder by lazy(DiModulesProvider(this, 0))
    /**
     * Set on every pause and cleared by the next resume. refresh therefore runs once per return to
     * the screen and not on the first resume.
     */
    private var needsRefresh: Boolean = false

    /**
     * The view model is kept in the ViewModelStore returned by the ParentStoreProvider chain
     * instead of this fragment's own store, so its lifetime follows that store.
     */
    val viewModel: ContentViewModel by createViewModelLazy(
        ContentViewModel::class,
        { ViewModelStoreOwnerProvider(ParentStoreProvider(this, 9), 19)() as ViewModelStore },
        factoryProducer = { presenterFactory }
    )

    private val sharedViewModel: LibraryViewModelBase by createViewModelLazy(
        LibraryViewModelBase::class,
        ParentViewModelStoreProvider(this, 21).storeProducer(),
        factoryProducer = { viewModelFactory2 }
    )


    @JvmField
    val spacingDecoration = NavigationTracker(4)

    /**
     * A single instance for the fragment's lifetime. This lets onDestroyView unregister exactly
     * the object that reattachObserver attached to that view's adapter.
     */
    private val scrollObserver by lazy(DiModulesProvider(this, 1))

    /**
     * Scans the adapter rows in order and compares each Comic's string id with comicId as text.
     * Only the first match gets the new purchased value, and only its row is rebound. Rows that
     * fail to load or are not Comic are skipped. For example, comicId 42 matching the comic with
     * id "42" at index 3 rebinds only row 3. With no match, nothing changes.
     */
    override fun onConflict(purchased: Int, comicId: Long) {
        val adapter = binding?.list?.adapter as? CollectionsAdapter ?: return
        val id = comicId.toString()
        for (index in 0 until adapter.itemCount) {
            val content = runCatching { adapter.getItemAt(index) }.getOrNull() ?: continue
            val comic = (content as? Comic)?.takeIf { comic -> comic.id == id } ?: continue
            comic.purchased = purchased
            adapter.notifyItemChanged(index)
            return
        }
    }

    override fun onAttach(context: Context) {
        // Injects the factories and the server before the fragment is attached. Without a
        // component nothing is injected, and the first use of a factory or the server throws.
        val component = componentHolder as LibraryComponent?
        if (component != null) {
            presenterFactory = component.collectionsViewModelProvider.get() as ViewModelProvider.Factory
            viewModelFactory2 = component.libraryFacade.get() as ViewModelProvider.Factory
            purchaseAllPresenterFactory = component.purchaseSupportProvider.get() as ViewModelProvider.Factory
            val server = (component.appComponent as AppComponent2).getServerApi()
            Preconditions.checkNotNullFromComponent(server)
            this.server = server
        }
        super.onAttach(context)
    }

    /**
     * Null whenever the view does not exist.
     */
    override val anchorView: View?
        get() = binding?.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = ListFormBinding.inflate(LayoutInflater.from(context), container, false)
        binding = content.apply {
            setViewModel(this@CollectionsFragment.viewModel)
            // Binding the view lifecycle owner lets data-binding expressions follow LiveData and
            // stop with the view rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
        }
        setHasOptionsMenu(true)
        return content.root
    }

    override fun onDestroyView() {
        // This must run before binding is cleared, because afterwards the adapter can no longer be
        // reached.
        binding?.list?.adapter?.unregisterAdapterDataObserver(scrollObserver as RecyclerView.AdapterDataObserver)
        binding = null
        // Leaving the view also runs refresh, which switches reading mode off.
        refresh()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        needsRefresh = true
    }

    override fun onResume() {
        // Tracking happens on every resume, including the first.
        eventBus.track(this)
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingCombined.observe(viewLifecycleOwner, FunctionObserverWrapper(21, RefreshEnabledHandler(this)))
        // Taps are throttled so a double tap acts once; collection stops with the view.
        binding?.secondItem?.mboundView0?.clicks()?.throttleFirst()
            ?.onEach(OpenSignInAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.addButton?.clicks()?.throttleFirst()
            ?.onEach(ShowInfoDialogAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.firstButton?.clicks()?.throttleFirst()
            ?.onEach(EnableEditModeAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.searchQueryLive.observe(viewLifecycleOwner, FunctionObserverWrapper(21, CollectionsEventHandler(this, 4)))
        binding?.inputLayout?.setEndIconOnClickListener {
            // An empty field sends an empty keyword, never null. The keyboard's search action
            // below sends the same.
            context?.applicationContext?.let { app ->
                viewModel.loadPage(app.hashCode(), binding?.inputField?.text?.toString().orEmpty())
            }
        }
        binding?.inputField?.setOnEditorActionListener(EditorActionListener(this, 0))
        viewModel.editModeLive.observe(viewLifecycleOwner, FunctionObserverWrapper(21, AdapterRefreshHandler(this)))
        // This button uses a plain click listener without throttling, so every tap reaches the
        // handler.
        binding?.secondButton?.setOnClickListener(ButtonClickListener(this, 0))
        binding?.fifthButton?.clicks()?.throttleFirst()
            ?.onEach(EndEditModeAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.sixthButton?.clicks()?.throttleFirst()
            ?.onEach(EndEditModeAltAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.fourthButton?.clicks()?.throttleFirst()
            ?.onEach(ShowRemoveConfirmAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.thirdButton?.clicks()?.throttleFirst()
            ?.onEach(DisableEditModeAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.firstHeader?.button?.clicks()?.throttleFirst()
            ?.onEach(OpenRankingAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.collectionsChangedLive.observe(viewLifecycleOwner, FunctionObserverWrapper(21, CollectionsEventHandler(this, 0)))
        viewModel.clearCollections()
        binding?.firstItem?.actionButton?.clicks()?.throttleFirst()
            ?.onEach(InvokeErrorCallbacksAction(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.searchEmpty.observe(viewLifecycleOwner, FunctionObserverWrapper(21, CollectionsEventHandler(this, 7)))
        // Pull-to-refresh only sets the loading flag. It does not call refresh.
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.setLoading(true)
        }
        sharedViewModel.adultUpdated.observe(viewLifecycleOwner, FunctionObserverWrapper(21, CollectionsEventHandler(this, 6)))
        // A new adapter is built for each view, so it never outlives the view lifecycle owner it
        // receives.
        val adapter = CollectionsAdapter(server, this, viewLifecycleOwner, viewModel)
        binding?.list?.let { list ->
            val context = list.context
            // Tablets show two columns, phones one.
            val spanCount = when (list.resources.getBoolean(R.bool.tablet)) {
                // For example, with R.bool.tablet true, GridLayoutManager gets 2 spans.
                true -> 2
                false -> 1
            }
            list.layoutManager = GridLayoutManager(context, spanCount)
            // The scroll-to-top observer is attached before the adapter is set on the list, so it
            // is in place before the list is first filled.
            adapter.registerAdapterDataObserver(ScrollToTopObserver(list))
            list.adapter = adapter
            // This reuses the fragment-wide scrollObserver on the new adapter. onDestroyView later
            // unregisters the same instance.
            list.adapter?.reattachObserver(scrollObserver as RecyclerView.AdapterDataObserver)
            list.addItemSpacing(list.resources)
            // Rows are fed to the adapter only when the list view exists.
            viewModel.collectionsList.observe(viewLifecycleOwner, FunctionObserverWrapper(21, DispatchingLambda(adapter, 0)))
        }
        viewModel.collectionsSource.observe(viewLifecycleOwner, FunctionObserverWrapper(21, CollectionsEventHandler(this, 5)))
        // Each new view starts from the stored preference.
        viewModel.stop()
    }

    /**
     * Called after a pause on the next resume and on onDestroyView. Each call sets reading mode to
     * false.
     */
    override fun refresh() {
        viewModel.setReadingMode(false)
    }

}
