package app.collections3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections.ContentViewModel
import app.collections5.CollectionsComponentHolder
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
import app.ui.flow.clicks
import app.flow.throttleFirst
import app.ui.library.RefreshableFragment
import app.userdata.ViewModelStoreOwnerProvider
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import fragment.viewModelLazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @see ContentViewModel
 */
class CollectionsFragment : PurchaseFragment(), RefreshableFragment {

    /**
     * Only set between onCreateView and onDestroyView, so every access is null-safe.
     */
    private var binding: ListFormBinding? = null
    @Inject
    lateinit var server: ServerEnvironment

    private val eventBus = ScreenTracker(CollectionsRoute.Collections)
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModelFactory2: ViewModelProvider.Factory

    private val componentHolder by lazy(DiModulesProvider(this, 0))
    /**
     * Set in onPause and cleared in onResume.
     */
    private var needsRefresh: Boolean = false

    private val viewModel: ContentViewModel by viewModelLazy(
        ContentViewModel::class,
        ViewModelStoreOwnerProvider(ParentStoreProvider(this, 9), 19)
    ) { presenterFactory }

    private val sharedViewModel: LibraryViewModelBase by createViewModelLazy(
        LibraryViewModelBase::class,
        ParentViewModelStoreProvider(this, 21).storeProducer(),
        factoryProducer = { viewModelFactory2 }
    )


    private val spacingDecoration = NavigationTracker(4)

    private val scrollObserver by lazy(DiModulesProvider(this, 1))

    /**
     * Finds the row whose Comic id equals comicId as text (42 matches "42"), updates its purchased
     * count in place and redraws only that row; it stops at the first match. Without a
     * CollectionsAdapter it does nothing, and rows that fail to load or aren't a Comic are
     * skipped.
     */
    override fun onConflict(purchased: Int, comicId: Long) {
        val adapter = binding?.list?.adapter as? CollectionsAdapter ?: return
        val id = comicId.toString()
        for (index in 0 until adapter.itemCount) {
            val content = runCatching { adapter.getItem(index) }.getOrNull() ?: continue
            val comic = (content as? Comic)?.takeIf { comic -> comic.id == id } ?: continue
            comic.purchased = purchased
            adapter.notifyItemChanged(index)
            return
        }
    }

    override fun onAttach(context: Context) {
        // Injects the factories and the server before the fragment is attached.
        (componentHolder as CollectionsComponentHolder?)?.inject(this)
        super.onAttach(context)
    }

    override fun bindingRoot(): View? {
        return binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = ListFormBinding.inflate(LayoutInflater.from(context), container, false)
        binding = content.apply {
            viewModel = this@CollectionsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        setHasOptionsMenu(true)
        return content.root
    }

    override fun onDestroyView() {
        // This must run before binding is cleared, because once it is null the adapter can no
        // longer be reached to detach scrollObserver. That observer is attached again to each new
        // adapter in onViewCreated.
        binding?.list?.adapter?.unregisterAdapterDataObserver(scrollObserver as RecyclerView.AdapterDataObserver)
        binding = null
        resetReadingMode()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only a pause sets the flag, so the first resume after creation leaves reading mode
        // alone. A resume after a pause resets it once.
        needsRefresh = true
    }

    override fun onResume() {
        eventBus.track(this)
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            resetReadingMode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.editMode.observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
            // Pull to refresh stays off while edit mode is on. Both false and null turn it back
            // on.
            binding?.refreshLayout?.isEnabled = it != true
        })
        binding?.secondItem?.button?.let { b ->
            b.clicks().throttleFirst()
                .onEach {
                    viewModel.sendInternalInput(OpenSignInAction(this@CollectionsFragment))
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.addButton?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(ShowInfoDialogAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.firstButton?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(EnableEditModeAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.scrollToTop.observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
            when(it) {
                // Null values are ignored. Any other value scrolls the list back to the top.
                null -> {}
                else -> binding?.list?.smoothScrollToPosition(0)
            }
        })
        binding?.inputLayout?.setEndIconOnClickListener {
            // An empty field sends an empty keyword, never null. The keyboard's DONE action below
            // sends the same action.
            viewModel.sendInternalInput(SearchKeywordAction(this@CollectionsFragment, keyword = binding?.inputField?.text?.toString().orEmpty()))
        }
        binding?.inputField?.setOnEditorActionListener { _, i, _ ->
            when(i) {
                EditorInfo.IME_ACTION_DONE -> viewModel.sendInternalInput(SearchKeywordAction(this@CollectionsFragment, keyword = binding?.inputField?.text?.toString().orEmpty()))
                else -> {}
            }
            // Returns true for every editor action, so the keyboard's own handling never runs,
            // even for actions other than DONE.
            true
        }
        viewModel.keyword
            .observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
                // A non-null keyword reloads the list from the start. A null keyword refreshes the
                // current selection instead.
                when {
                    it != null -> {
                        viewModel.sendInternalInput(RefreshDataAction(this@CollectionsFragment, resetList = true))
                    }
                    else -> {
                        viewModel.sendInternalInput(RefreshSelectedAction(this@CollectionsFragment))
                    }
                }
            })
        binding?.secondButton?.setOnClickListener {
            viewModel.sendInternalInput(UpdateDataAction(this@CollectionsFragment))
        }
        binding?.fifthButton?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(EndEditModeAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.sixthButton?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(EndEditModeAltAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.fourthButton?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(ShowRemoveConfirmAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.thirdButton?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(DisableEditModeAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.firstHeader?.button?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(OpenRankingAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.selectionChanged.observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
            when(it) {
                null -> {}
                else -> viewModel.sendInternalInput(ChangeSelectionAction(this@CollectionsFragment, direction = 1))
            }
        })
        viewModel.clear()
        binding?.firstItem?.actionButton?.let { b ->
            b.clicks().throttleFirst().onEach {
                viewModel.sendInternalInput(InvokeErrorCallbacksAction(this@CollectionsFragment))
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.refreshing.observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
            // A null value counts as not refreshing.
            binding?.refreshLayout?.isRefreshing = it == true
        })
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.sendInternalInput(RefreshDataAction(this@CollectionsFragment))
        }
        sharedViewModel
            .adultUpdated
            .observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
                binding?.let { b ->
                    b.list.adapter?.notifyDataSetChanged()
                }
            })
        // A new adapter is built for each view, tied to the view's lifecycle rather than the
        // fragment's.
        val adapter = CollectionsAdapter(server, this, viewLifecycleOwner, viewModel)
        binding?.list?.let { list ->
            val context = list.context
            // Tablets show two columns, phones one.
            val spanCount = when (list.resources.getBoolean(R.bool.tablet)) {
                true -> 2
                false -> 1
            }
            list.layoutManager = GridLayoutManager(context, spanCount)
            // Registered before the adapter is attached, so the first data load is already
            // observed.
            adapter.registerAdapterDataObserver(ScrollToTopObserver(list))
            list.adapter = adapter
            // scrollObserver is a single instance kept for the fragment's lifetime, so each new
            // adapter gets it here and onDestroyView removes it.
            list.adapter?.reattachObserver(scrollObserver as RecyclerView.AdapterDataObserver)
            list.addItemSpacing(list.resources)
            viewModel
                .orderState
                .observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
                    // Any change of order redraws every row. This is only observed when the list
                    // exists.
                    adapter.notifyDataSetChanged()
                })
        }
        viewModel
            .selectedState
            .observe(viewLifecycleOwner, FunctionObserverWrapper(21) {
                viewModel.sendInternalInput(ChangeScreenAction(fragment = this@CollectionsFragment, state = it))
            })
        viewModel.stop()
    }

    override fun resetReadingMode() {
        viewModel.setReadingMode(false)
    }

}
