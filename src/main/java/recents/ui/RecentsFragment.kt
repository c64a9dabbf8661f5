/*
 * Shows the recents list screen. On attach it builds a Dagger component from the app component and
 * injects two view model factories and the server environment. It then inflates a data-bound
 * layout whose state is the list view model. onViewCreated wires LiveData observers and throttled
 * click flows, all tied to the view lifecycle, and sets up a grid RecyclerView whose adapter
 * observers scroll to top and stop the refresh spinner. refresh() turns edit mode off and runs
 * when the view is destroyed and on any resume that follows a pause.
 */
package recents.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.collections3.DispatchingLambda
import app.collections3.EditorActionListener
import app.collections3.NavigationTracker
import app.comic4.ServerEnvironment
import app.component.appComponent
import app.databinding.RecentsFragmentBinding
import app.flow.throttleFirst
import app.ui.library.RefreshableFragment
import app.inapp.view.ScreenTracker
import app.library.di.DaggerRecentsLibraryComponent
import app.library.di.RecentsLibraryComponent
import app.library2.LibraryViewModelBase
import app.navigation.RecentsRoute
import app.recyclerview.addItemSpacing
import app.recyclerview.reattachObserver
import app.ui.adapter.ScrollToTopObserver
import reactivecircus.flowbinding.android.view.clicks
import recents.viewmodel.RecentsListViewModel

class RecentsFragment: Fragment(), RefreshableFragment {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Used by the viewModels delegate for RecentsListViewModel, so it must be injected before
     * viewModel is first read in onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the LibraryViewModelBase, which lives in the activity's store rather than this
     * fragment's.
     */
    @Inject
    lateinit var alternateViewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    @JvmField
    var binding: RecentsFragmentBinding? = null

    @Inject
    lateinit var server: ServerEnvironment
    /**
     * Lets onResume tell a return from pause apart from the first resume, so refresh runs only
     * after a real pause.
     */
    private var wasPaused = false
    private val resumeTracker = ScreenTracker(RecentsRoute.INSTANCE)
    @JvmField
    val itemDecorator = NavigationTracker(11)
    /**
     * Stays null when there is no context or app component; then inject is skipped and reading the
     * lateinit fields throws UninitializedPropertyAccessException.
     */
    private val component: RecentsLibraryComponent? by lazy {
        context?.appComponent?.let {
            DaggerRecentsLibraryComponent
                .factory()
                .create(it)
        }
    }
    val viewModel: RecentsListViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity's viewModelStore, so it outlives this fragment's view.
     */
    private val libraryViewModel: LibraryViewModelBase by createViewModelLazy(
        LibraryViewModelBase::class,
        { requireActivity().viewModelStore },
        factoryProducer = { alternateViewModelFactory }
    )
    /**
     * Lazy so the same instance is registered and later unregistered. Only the whole-data
     * onChanged callback is overridden, so item-range notifications leave the spinner running.
     */
    private val adapterDataObserver: RecyclerView.AdapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Refreshing here means leaving edit mode.
     */
    override fun refresh() {
        viewModel.setEditMode(false)
    }

    /**
     * Injecting before super.onAttach means the factories exist before any later lifecycle step
     * asks for a view model.
     */
    override fun onAttach(context: Context) {
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = androidx.databinding.DataBindingUtil.inflate<RecentsFragmentBinding>(
        LayoutInflater.from(context),
        R.layout.recents_fragment,
        container,
        false
    ).apply {
        // Set before the observers in onViewCreated read it. The lifecycleOwner lets the layout's
        // LiveData bindings update only while the view exists.
        binding = this
        state = viewModel
        lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
    }.root

    /**
     * The adapter can only be reached through the binding, so the observer is unregistered before
     * the binding is cleared.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
        binding = null
        refresh()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Marks the pause so the next onResume triggers refresh.
        wasPaused = true
    }

    override fun onResume() {
        resumeTracker.track(this)
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            refresh()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.preferenceLiveData.observe(viewLifecycleOwner, Observer(RecentsErrorLambda(this)))
        // throttleFirst drops repeat taps that fall within its window. Each flow is launched in
        // the view's lifecycle scope, so collection stops when the view is destroyed.
        binding?.unauthorizedLayout?.mboundView0?.clicks()?.throttleFirst()?.onEach(OpenSignInContinuation(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.sortButton?.clicks()?.throttleFirst()?.onEach(ShowFilterDialogContinuation(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.cancelButton?.clicks()?.throttleFirst()?.onEach(LoadRecentsContinuation(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.selectedRecents.observe(viewLifecycleOwner, Observer(RecentsFragmentCallback(this@RecentsFragment, 2)))
        binding?.searchInputLayout?.setEndIconOnClickListener(RecentsClickListener(this, 0))
        binding?.searchInput?.setOnEditorActionListener(EditorActionListener(this, 1))
        viewModel.updateState.observe(viewLifecycleOwner, Observer(RecentsRefreshLambda(this)))
        binding?.searchOverlay?.setOnClickListener(RecentsClickListener(this, 1))
        binding?.deleteButton?.clicks()?.throttleFirst()?.onEach(RefreshRecentsContinuation(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.confirmButton?.clicks()?.throttleFirst()?.onEach(StopLoadingContinuation(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.errorRetryLayout?.button?.clicks()?.throttleFirst()?.onEach(OpenRankingContinuation(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.searchQuery.observe(viewLifecycleOwner, Observer(RecentsFragmentCallback(this@RecentsFragment, 0)))
        // Runs on every view creation, including after returning from the back stack.
        viewModel.clearRecents()
        binding?.footerLayout?.actionButton?.clicks()?.throttleFirst()?.onEach(ErrorObserveContinuation(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.remainingCount.observe(viewLifecycleOwner, Observer(RecentsFragmentCallback(this@RecentsFragment, 5)))
        // The spinner started here is cleared by adapterDataObserver once the adapter reports a
        // full data change.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.setSelectAll(true) }
        libraryViewModel.adultUpdated.observe(viewLifecycleOwner, Observer(RecentsFragmentCallback(this@RecentsFragment, 4)))
        // A new adapter is built for each view, so nothing survives from a previous view.
        val recentsAdapter = RecentsAdapter(server, viewLifecycleOwner, viewModel)
        binding?.recyclerView?.apply {
            val context = this.context
            // For example, a tablet resource value of true gives a two-column grid; otherwise one
            // column.
            val columnCount = when (resources.getBoolean(R.bool.tablet)) {
                true -> 2
                false -> 1
            }
            layoutManager = GridLayoutManager(context, columnCount)
            // Both observers are registered before the adapter is attached, so they also see its
            // first data change.
            recentsAdapter.registerAdapterDataObserver(ScrollToTopObserver(this))
            recentsAdapter.registerAdapterDataObserver(RecentsAdapterObserver(this@RecentsFragment))
            adapter = recentsAdapter
            // onDestroyView later unregisters this same observer instance.
            adapter?.reattachObserver(adapterDataObserver)
            addItemSpacing(resources)
            viewModel.searchEnabled.observe(viewLifecycleOwner, Observer(DispatchingLambda(recentsAdapter, 1)))
        }
        viewModel.pageState.observe(viewLifecycleOwner, Observer(RecentsFragmentCallback(this@RecentsFragment, 3)))
        // Called after all observers are attached, so the view starts out of search mode.
        viewModel.setSearchMode(false)
    }
}
