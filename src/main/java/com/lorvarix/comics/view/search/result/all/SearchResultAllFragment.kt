/*
 * Shows the all-results tab as a grid fed by this fragment's own SearchViewModel. The query comes
 * from the search graph's SearchKeywordViewModel, and a uiState comes from a view model shared
 * across the results graph. A change to the query, to the list's query text or to that uiState
 * each runs SearchRefreshLambda, while refresh() only scrolls back to the top. A titled child
 * fragment fills the empty-state container, and if it cannot be placed the screen backs out.
 */
package com.lorvarix.comics.view.search.result.all

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.search5.hostGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import app.comic.ComicHelper
import app.databinding.ListWithRefreshBinding
import app.search11.SearchViewModel
import app.ui.adapter.ScrollToTopObserver
import app.search6.SearchKeywordViewModel
import app.search5.SearchResultChildFragment
import app.search.result.SearchResultAdapter
import app.search.result.SearchRefreshLambda
import app.search.result.SearchResultClickListener
import searchresultalldi.SearchResultAllFragmentComponent
import app.comic4.ServerEnvironment
import app.livedata.LiveStateViewModel as MutableViewModel
import javax.inject.Inject

class SearchResultAllFragment : SearchResultChildFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var searchFactory: ViewModelProvider.Factory

    @Inject
    lateinit var recommendFactory: ViewModelProvider.Factory

    internal var binding: ListWithRefreshBinding? = null

    @Inject
    lateinit var server: ServerEnvironment

    private val component: SearchResultAllFragmentComponent? by lazy {
        context?.let { SearchResultAllFragmentComponent.create(it) }
    }

    // For getting query string
    private val searchViewModel: SearchKeywordViewModel by hostGraphViewModels(R.id.nav_graph_search) {
        factory
    }
    /**
     * Shared by every screen in the results graph, unlike pageViewModel, which belongs to this
     * fragment alone.
     */
    val resultViewModel: MutableViewModel by navGraphViewModels(R.id.nav_graph_search_result) {
        searchFactory
    }
    val pageViewModel: SearchViewModel by viewModels {
        recommendFactory
    }

    /**
     * Called on selection and query changes. It only scrolls, for example from item 40 back to
     * item 0, and loads nothing.
     */
    override fun refresh() {
        binding?.recyclerView?.smoothScrollToPosition(DEFAULT_INDEX)
    }

    /**
     * Injection runs before super, so all three factories and server are set before any view model
     * or the adapter is built.
     */
    override fun onAttach(context: Context) {
        component?.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout receives both view models, so its expressions read the shared uiState and the
        // page's own state directly.
        val binding = ListWithRefreshBinding.inflate(LayoutInflater.from(context), container, false).apply {
            viewModel = resultViewModel
            pagingViewModel = pageViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header's button turns the completed filter on and off
        this.binding?.emptyView?.actionButton?.setOnClickListener(SearchResultClickListener(this, 0))

        resultViewModel.uiState.observe(viewLifecycleOwner) {
            // Pending bindings are flushed at once, so the layout shows the new state in this
            // frame rather than the next.
            binding?.executePendingBindings()
        }

        // The error's retry loads the failed page again (refresh only scrolls the list)
        this.binding?.appBar?.actionButton?.setOnClickListener(SearchResultClickListener(this, 1))

        // List
        val provider = viewLifecycleOwner
        val viewModel = pageViewModel
        val dataSource = server
        val adapter = SearchResultAdapter(provider, viewModel, dataSource)
        // The grid has two columns when the tablet flag is true and one otherwise, so a phone gets
        // a plain single-column list.
        this.binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(context, when(resources.getBoolean(R.bool.tablet)){
                true -> 2
                else -> 1
            },RecyclerView.VERTICAL,false)
            adapter.registerAdapterDataObserver(ScrollToTopObserver(recyclerView))
            recyclerView.adapter = adapter

        }
        pageViewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        pageViewModel.selection.observe(viewLifecycleOwner) {
            refresh()
        }

        // Swipe to refresh
        this.binding?.refreshLayout?.setOnRefreshListener {
            // Pulling down only clears the spinner at once; this gesture does not reload the list.
            binding?.refreshLayout?.isRefreshing = false
        }

        try {
            // commitNow places the child fragment before the observers below are registered. An
            // IllegalArgumentException, such as when the container view is missing, makes the
            // screen back out.
            childFragmentManager.beginTransaction()
                    .replace(R.id.search_result_all_empty, ComicHelper.newTitledFragment("all", "\uc804\uccb4"))
                    .commitNow()
        } catch (e: IllegalArgumentException) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        pageViewModel.loading.observe(viewLifecycleOwner) {
            binding?.executePendingBindings()
        }

        // This observer is registered before the SearchRefreshLambda observer on the same data, so
        // on a new query the list scrolls to the top before that lambda runs.
        searchViewModel.items.observe(viewLifecycleOwner) {
            refresh()
        }
        // The query goes to the list, and each new list query loads it under the current filter.
        searchViewModel.items.observe(viewLifecycleOwner) { SearchRefreshLambda(this, 3)(it) }
        pageViewModel.queryText.observe(viewLifecycleOwner) { SearchRefreshLambda(this, 2)(it) }
        // A new completed filter loads the list again under it.
        resultViewModel.uiState.observe(viewLifecycleOwner) { SearchRefreshLambda(this, 0)(it) }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
