/*
 * Builds the comics tab of the search results as a paged grid. In onAttach it copies three
 * factories and a server handle out of a ComicsComponent, and the lazily delegated view models use
 * them when first read. The view binds the shared search view model as header and the comics view
 * model as footer, feeds pagingData into a SearchResultAdapter, and wires the refresh and retry
 * buttons. Filter, query and scroll-to-top LiveData feed overloads of render: the first two reset
 * the comics filter, and the last scrolls the list to its top.
 */
package com.lorvarix.comics.view.search.result.comics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.search5.hostGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.R
import app.search.di3.ComicsComponent
import app.search.result2.SearchResultAdapter
import app.databinding.TabScreenBinding as SearchResultComicsFragmentBinding
import app.search6.SearchKeywordViewModel
import app.ui.adapter.ScrollToTopObserver
import app.livedata.LiveStateViewModel
import app.search16.SearchComicsPagingHolder as SearchComicsViewModel
import app.search16.SearchViewModel
import app.comic.ComicHelper.newTitledFragment
import app.search5.SearchResultChildFragment
import app.comic4.ServerEnvironment as Server

class SearchResultComicsFragment : SearchResultChildFragment() {

    /**
     * Null when there is no context on first read, which leaves the lateinit factories and server
     * unset.
     */
    private val component: Lazy<ComicsComponent?> = lazy {
        context?.let { ComicsComponent.create(it) }
    }

    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val keywordViewModel: SearchKeywordViewModel by hostGraphViewModels(
        R.id.nav_graph_search
    ) { viewModelFactory }

    internal lateinit var secondaryFactory: ViewModelProvider.Factory

    /**
     * Scoped to the nav_graph_search_result back stack entry, so every fragment in that graph gets
     * the same instance.
     */
    internal val searchViewModel: LiveStateViewModel by navGraphViewModels(
        R.id.nav_graph_search_result
    ) { secondaryFactory }

    internal lateinit var tertiaryFactory: ViewModelProvider.Factory

    /**
     * Owned by the parent fragment rather than this one, so it survives the destruction of this
     * tab's view.
     */
    internal val comicsViewModel: SearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) { tertiaryFactory }

    internal var binding: SearchResultComicsFragmentBinding? = null

    internal lateinit var server: Server

    /**
     * Position 0 is the top of the list. The elvis makes the result Unit even when there is no
     * view.
     */
    override fun refresh() =
        binding?.listView?.smoothScrollToPosition(NO_VALUE) ?: Unit

    override fun onAttach(context: Context) {
        // Fill the factories and the server from the component before the fragment attaches
        component.value?.apply {
            viewModelFactory = searchComicsProvider.get()
            secondaryFactory = searchRepositoryProvider.get()
            tertiaryFactory = searchUseCaseProvider.get()
            server = graph.serverApi()
        }
        // The factories are filled before super.onAttach, so they exist before any view model
        // delegate is read.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SearchResultComicsFragmentBinding.inflate(LayoutInflater.from(context), container, false).also {
        // Held for later callbacks; it is null before onCreateView and after onDestroyView.
        binding = it
        it.header = searchViewModel
        it.footer = comicsViewModel
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroyView() {
        // The fragment can outlive its view, so clearing the binding stops it from keeping the old
        // views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header's button turns the completed filter on and off
        binding?.emptyView?.actionButton?.setOnClickListener { searchViewModel.refresh() }
        searchViewModel.uiState.observe(viewLifecycleOwner, ::render)

        // The error's retry loads the comics again, as the pull to refresh does
        binding?.toolbarBinding?.actionButton?.setOnClickListener {
            comicsViewModel.refresh()
        }
        val adapter = SearchResultAdapter(
            viewLifecycleOwner,
            comicsViewModel,
            server
        )
        binding?.listView?.let {
            // Tablets show two columns
            it.layoutManager = GridLayoutManager(
                context,
                when (resources.getBoolean(R.bool.tablet)) {
                    // A span count of 2 gives two columns on tablets, while 1 makes the grid
                    // behave as a single-column list.
                    true -> 2
                    false -> 1
                },
                RecyclerView.VERTICAL,
                false
            )
            // Registered before the adapter is set, so the first data change is observed too.
            adapter.registerAdapterDataObserver(ScrollToTopObserver(it))
            it.adapter = adapter
        }
        // Each paging emission from the comics view model is handed straight to the adapter.
        comicsViewModel.pagingData.observe(viewLifecycleOwner, adapter::submitData)

        comicsViewModel.scrollToTop.observe(viewLifecycleOwner, ::render)
        binding?.refreshLayout?.setOnRefreshListener { comicsViewModel.refresh() }

        // Leave the screen when the empty view cannot be attached
        try {
            childFragmentManager.commitNow {
                replace(
                    R.id.search_result_comics_empty,
                    newTitledFragment("comics", "작품")
                )
            }
        } catch (e: IllegalArgumentException) {
            // commitNow applies the replace synchronously, so an IllegalArgumentException from it
            // is caught here, and the fragment falls back to a back press.
            activity
                ?.onBackPressedDispatcher
                ?.onBackPressed()
        }

        (comicsViewModel as SearchComicsViewModel).queryLive.observe(viewLifecycleOwner, ::render)

        // Every keyword list from the search-graph view model is passed to the comics view model's
        // insert.
        keywordViewModel.keywordsLiveData.observe(viewLifecycleOwner) { comicsViewModel.insert(it) }
    }

    /** The filter of the search changed: the comics load again under it. */
    private fun render(filter: Any?) {
        // A null value is skipped, and a non-Boolean value would fail the cast.
        if (filter != null) comicsViewModel.setFilter(filter as Boolean?, false)
    }

    /** A new query: the comics load for it under the current filter. */
    private fun render(query: String?) {
        // Null or empty queries do nothing. Otherwise the current filter is read again from
        // uiState, and null passes through as null.
        if (!query.isNullOrEmpty()) comicsViewModel.setFilter(searchViewModel.uiState.value as Boolean?, false)
    }

    /** The list is asked back to its top. */
    private fun render(@Suppress("UNUSED_PARAMETER") scroll: Unit?) {
        // The emitted value is ignored, so any emission, including null, scrolls the list to
        // position 0.
        refresh()
    }

    private companion object {
        const val NO_VALUE = 0
    }

}
