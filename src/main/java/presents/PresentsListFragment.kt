/*
 * Shows a paged list of presents in a RecyclerView and keeps it in step with a view model whose
 * LiveData streams feed a PresentsAdapter and the swipe-refresh spinner. onAttach fills the
 * factories and services from a lazily built component before super.onAttach, and both view models
 * are created lazily on first access, so they must not be touched before that. The binding exists
 * only between onCreateView and onDestroyView, and requireBinding throws outside that window. A
 * second view model, kept in the parent fragment's store, asks for a refresh without forcing it
 * each time its preference LiveData emits.
 */
package presents

import app.ui.adapter.ScrollToTopObserver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import com.lorvarix.comics.R
import app.notifications.DependencyModuleFactory
import app.databinding.SectionListBinding
import app.recyclerview.LeftRightEdgeDecoration
import app.di.user.PresentUserComponent
import app.flow.throttleFirst
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.binding2.LocalePreferences
import reactivecircus.flowbinding.android.view.clicks
import app.comic4.ServerEnvironment
import app.main.AdultPreferenceViewModelBase
import app.main.PresentsViewModelBase
import androidx.recyclerview.widget.LinearLayoutManager

class PresentsListFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed.
     */
    internal var binding: SectionListBinding? = null
    /**
     * Built on first read in onAttach. If it yields null, none of the lateinit fields below are
     * assigned, and any later read of them throws UninitializedPropertyAccessException.
     */
    private val componentProvider by lazy(DependencyModuleFactory(this, 1))

    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var server: ServerEnvironment

    @Inject
    lateinit var locale: LocalePreferences

    /**
     * Scoped to this fragment and created with presenterFactory on first access, which onAttach
     * must assign first.
     */
    val viewModel: PresentsViewModelBase by viewModels { presenterFactory }

    /**
     * Lives in the parent fragment's store, so it is shared with the parent. requireParentFragment
     * throws if this fragment is not nested in another fragment.
     */
    val listViewModel: AdultPreferenceViewModelBase by createViewModelLazy(
        AdultPreferenceViewModelBase::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override fun onAttach(context: Context) {
        (componentProvider as PresentUserComponent?)?.let {
            // Fields are assigned by hand from the component's providers before super.onAttach.
            presenterFactory = it.presentPresenter.get() as ViewModelProvider.Factory
            viewModelFactory = it.presentSyncPresenter.get() as ViewModelProvider.Factory
            server = it.component.serverApi
            locale = it.component.imageLoader
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        val viewBinding = SectionListBinding.inflate(LayoutInflater.from(context), container, false)
        binding = viewBinding
        viewBinding.sectionModel = viewModel
        // Ties binding expressions to the view lifecycle, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, so requireBinding fails from here on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks on the loading view's root pass through throttleFirst, and each click that passes
        // runs SignInCoroutine. The collection runs in the view's lifecycle scope and is cancelled
        // with the view.
        requireBinding().loadingView.mboundView0.clicks().throttleFirst()
            .onEach(SignInCoroutine(this, null) as suspend (Unit) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().errorView.actionButton.setOnClickListener {
            // The retry button forces a refresh, unlike the initial load.
            viewModel.refreshPresents(true)
        }

        val presentsAdapter = PresentsAdapter(
            viewLifecycleOwner,
            this,
            viewModel,
            server,
            locale
        )

        val recyclerView = requireBinding().list

        recyclerView.addItemDecoration(
            LeftRightEdgeDecoration(
                recyclerView.resources,
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.zero,
                R.dimen.zero
            )
        )

        // The observer gets the RecyclerView so it can react to adapter data changes.
        presentsAdapter.registerAdapterDataObserver(
            ScrollToTopObserver(recyclerView)
        )

        recyclerView.adapter = presentsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // Each emitted PagedList replaces the adapter's list. The cast widens it to the element
        // type the adapter takes.
        viewModel.pageState2.observe(viewLifecycleOwner) {
            presentsAdapter.submitList(it as PagedList<Any?>?)
        }

        viewModel.rewardState.observe(viewLifecycleOwner) {
            presentsAdapter.setPresentMode(it)
        }

        viewModel.rewardPresentState.observe(viewLifecycleOwner) {
            presentsAdapter.setLoadingMode(it)
        }

        // Any emission scrolls back to the first row, whatever its value.
        viewModel.rewardPresentResult.observe(viewLifecycleOwner) {
            recyclerView.scrollToPosition(0)
        }

        viewModel.rewardResult.observe(viewLifecycleOwner) {
            presentsAdapter.setErrorMode(it)
        }

        viewModel.rewardPresentLive.observe(viewLifecycleOwner) {
            // Only true shows the spinner; false or null hides it.
            requireBinding().refreshLayout.isRefreshing = it == true
        }

        requireBinding().refreshLayout
            .setOnRefreshListener {
                viewModel.refreshPresents(true)
            }

        // The first load runs without forcing.
        viewModel.refreshPresents(false)

        // If the preference LiveData already holds a value, observing delivers it once the view
        // starts, which asks for one more refresh without forcing.
        listViewModel.getPreferenceLive().observe(viewLifecycleOwner) {
            viewModel.refreshPresents(false)
        }
    }

    /**
     * Throws IllegalArgumentException with this message when called before onCreateView or after
     * onDestroyView.
     */
    fun requireBinding(): SectionListBinding =
        requireNotNull(binding) { "View binding is not initialized." }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
