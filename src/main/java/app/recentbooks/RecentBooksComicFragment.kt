/*
 * Wires one authority's recent books list. onAttach takes the view model factory and the server
 * from the component, and onCreateView binds the view model. onViewCreated then sets up the grid,
 * pull to refresh and the three click flows, and registers observers before it sets the authority.
 * Loads start only from those observers and the refresh listener. binding is live only between
 * onCreateView and onDestroyView.
 */
package app.recentbooks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.MultiActionLambda
import app.billing.coin.RankingListFragmentFactory
import app.comic4.ServerEnvironment
import app.common.createGridLayoutManager
import app.databinding.RecentBooksBinding
import app.flow.throttleFirst
import app.recent.books.RecentBooksComicViewModel
import app.recentbook.di.RecentBooksComponent
import app.ui.adapter.ScrollToTopObserver
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

/**
 * One tab of the recent books screen: the comics of one authority, in recent or popular order,
 * paged into a grid. RecentBooksFragmentUtils.newInstance builds it with its authority argument.
 */
class RecentBooksComicFragment : Fragment() {

    /** Kind 10 builds the recent books component from the fragment's app component. */
    private val component = lazy { RankingListFragmentFactory(this, 10).invoke() }

    /**
     * Must be set before comicViewModel is first read; if the component is null it stays unset,
     * and that read throws UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Read by the adapter in onViewCreated; unset under the same null component case as the
     * factory.
     */
    lateinit var server: ServerEnvironment

    /**
     * Scoped to this fragment, so each tab has its own view model; the factory lambda runs only on
     * first access.
     */
    private val comicViewModel: RecentBooksComicViewModel by viewModels { presenterFactory }

    var binding: RecentBooksBinding? = null

    val viewModel: RecentBooksComicViewModel
        get() = comicViewModel

    override fun onAttach(context: Context) {
        // Set before super.onAttach, so the factory is in place before the view model is read.
        (component.value as RecentBooksComponent?)?.let {
            presenterFactory = it.recentBooksComicViewModelProvider.get() as ViewModelProvider.Factory
            server = it.retrofitBuilder.server()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RecentBooksBinding>(
            inflater, R.layout.recent_books_comic_fragment, container, false
        )
        this.binding = binding
        // Reading viewModel here is the first access that creates the view model, which is why
        // onAttach sets the factory first.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val authority = RecentBooksFragmentUtils.getAuthority(this)
        val adapter = RecentBooksAdapter(viewLifecycleOwner, this, viewModel, server, authority)
        binding?.run {
            recyclerView.layoutManager = createGridLayoutManager(recyclerView.context, recyclerView.resources.displayMetrics)
            adapter.registerAdapterDataObserver(ScrollToTopObserver(recyclerView))
            recyclerView.adapter = adapter
            // Pull to refresh reloads the list from its first page.
            refreshLayout.setOnRefreshListener {
                viewModel.loadBooks(true)
                // The spinner is cleared as soon as the reload starts, not when it finishes.
                refreshLayout.isRefreshing = false
            }
            // titleView is the recent order button, messageView the popular one, divider the
            // help action.
            titleView.clicks().throttleFirst()
                .onEach(SelectRecentOrderCoroutine(this@RecentBooksComicFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // Each click flow is collected in the view's lifecycle scope, so collection ends with
            // the view; throttleFirst drops repeat taps within its window.
            messageView.clicks().throttleFirst()
                .onEach(SelectPopularOrderCoroutine(this@RecentBooksComicFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
            divider.clicks().throttleFirst()
                .onEach(HelpDialogCoroutine(this@RecentBooksComicFragment, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Each data value goes to the adapter through MultiActionLambda.
        viewModel.data.observe(viewLifecycleOwner) { MultiActionLambda(adapter, 0xf).invoke(it) }
        // A new authority or order loads the list again.
        viewModel.authority.observe(viewLifecycleOwner) { viewModel.loadBooks(false) }
        // Also syncs the two buttons: for example, Popular selects messageView and clears
        // titleView.
        viewModel.order.observe(viewLifecycleOwner) {
            titleView()?.isSelected = it == RecentBooksComicOrder.Recent
            messageView()?.isSelected = it == RecentBooksComicOrder.Popular
            // Skipped until an authority is set, so an order that arrives first does not load a
            // list with no authority; the authority observer then makes that first load.
            if (viewModel.authority.value != null) {
                viewModel.loadBooks(false)
            }
        }
        // Set last, after every observer is registered, so this change reaches the authority
        // observer and starts the first load.
        viewModel.setAuthority(authority)
    }

    /**
     * Null after onDestroyView, which turns the order observer's button updates into no-ops.
     */
    private fun titleView(): View? = binding?.titleView

    private fun messageView(): View? = binding?.messageView
}
