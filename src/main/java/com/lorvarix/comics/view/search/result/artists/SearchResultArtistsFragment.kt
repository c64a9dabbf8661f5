/*
 * Builds the artists tab of the search results. In onAttach it copies three view-model factories
 * and a server handle out of an ArtistsComponent, and the lazily delegated view models are built
 * from those factories when they are first read. The view binds the shared search view model and
 * the artists view model, lists artists through SearchResultArtistsAdapter, and wires the refresh
 * and retry buttons. Filter, query and refresh-state LiveData all feed overloads of render, which
 * either reset the artists filter or toggle the refresh indicator.
 */
package com.lorvarix.comics.view.search.result.artists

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
import app.di.search.ArtistsComponent
import search.artists.lambdas.SearchResultArtistsAdapter
import com.lorvarix.comics.R
import app.databinding.RefreshListBinding as SearchResultArtistsFragmentBinding
import app.search6.SearchKeywordViewModel
import app.ui.adapter.ScrollToTopObserver
import app.livedata.LiveStateViewModel
import app.search13.BaseSearchArtistViewModel
import app.search13.SearchArtistSectionsViewModel
import app.comic.ComicHelper.newTitledFragment
import app.search5.SearchResultChildFragment
import app.comic4.ServerEnvironment as Server

class SearchResultArtistsFragment : SearchResultChildFragment() {

    /**
     * Stays null if the fragment has no context when it is first read; onAttach then sets nothing,
     * and the lateinit fields below stay unset.
     */
    private val component: Lazy<ArtistsComponent?> = lazy {
        context?.let { ArtistsComponent.create(it) }
    }

    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val keywordViewModel: SearchKeywordViewModel by hostGraphViewModels(
        R.id.nav_graph_search
    ) { viewModelFactory }

    internal lateinit var secondaryFactory: ViewModelProvider.Factory

    private val searchViewModel: LiveStateViewModel by navGraphViewModels(
        R.id.nav_graph_search_result
    ) { secondaryFactory }

    internal lateinit var tertiaryFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent fragment, so this view model outlives the tab's own view and is shared
     * with any other child that asks the parent for the same type.
     */
    internal val artistsViewModel: BaseSearchArtistViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) { tertiaryFactory }

    private var binding: SearchResultArtistsFragmentBinding? = null

    internal lateinit var server: Server

    /**
     * Scrolls the list to position 0. With no view, the elvis yields Unit, so the override still
     * returns Unit.
     */
    override fun refresh() =
        binding?.list?.smoothScrollToPosition(NO_VALUE) ?: Unit

    override fun onAttach(context: Context) {
        // Fill the factories and the server from the component before the fragment attaches
        component.value?.apply {
            viewModelFactory = searchProvider.get()
            secondaryFactory = searchPresenterProvider.get()
            tertiaryFactory = artistSectionsPresenter.get()
            server = graph.serverApi()
        }
        // The factories are set first so they already exist when a view model delegate is read in
        // a later lifecycle callback.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SearchResultArtistsFragmentBinding.inflate(LayoutInflater.from(context), container, false).also {
        // Kept so later callbacks and refresh can reach the views; it is null outside the span
        // from onCreateView to onDestroyView.
        binding = it
        it.presenter = searchViewModel
        it.viewModel = artistsViewModel
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding stops it from holding
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header's button turns the completed filter on and off
        binding?.emptyState?.actionButton?.setOnClickListener { searchViewModel.refresh() }
        searchViewModel.uiState.observe(viewLifecycleOwner, ::render)

        // The error's retry loads the artists again, as the pull to refresh does
        binding?.toolbar?.actionButton?.setOnClickListener {
            artistsViewModel.refresh()
        }
        val adapter = SearchResultArtistsAdapter(
            viewLifecycleOwner,
            artistsViewModel,
            server
        )
        // The scroll-to-top observer is registered before the adapter is attached, so it also sees
        // the first list change.
        binding?.list?.let { recyclerView ->
            adapter.registerAdapterDataObserver(ScrollToTopObserver(recyclerView))
            recyclerView.adapter = adapter
        }
        artistsViewModel.emptyState.observe(viewLifecycleOwner, adapter::submitList)

        artistsViewModel.refreshState.observe(viewLifecycleOwner, ::render)
        binding?.refreshLayout?.setOnRefreshListener { artistsViewModel.refresh() }

        // Leave the screen when the empty view cannot be attached
        try {
            childFragmentManager.commitNow {
                replace(
                    R.id.search_result_artists_empty,
                    newTitledFragment("artist", "작가")
                )
            }
        } catch (e: IllegalArgumentException) {
            // commitNow runs the replace synchronously, so its exception surfaces here, and the
            // fragment then acts as if back were pressed.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        (artistsViewModel as SearchArtistSectionsViewModel).searchQueryLive
            .observe(viewLifecycleOwner, ::render)

        // Every keyword emission from the search-graph view model is handed to the artists view
        // model's insert.
        keywordViewModel.keywordsLiveData.observe(viewLifecycleOwner) { artistsViewModel.insert(it) }
    }

    /** The filter of the search changed: the sections load again under it. */
    private fun render(filter: Any?) {
        // A null value is ignored, and a value that is not a Boolean would fail the cast.
        if (filter != null) artistsViewModel.setFilter(filter as Boolean?, false)
    }

    /** A new query: the sections load for it under the current filter. */
    private fun render(query: String?) {
        // Null or empty queries are skipped. Otherwise the current filter value is read again, and
        // a null filter is passed through as null.
        if (!query.isNullOrEmpty()) artistsViewModel.setFilter(searchViewModel.uiState.value as Boolean?, false)
    }

    /** Shows the refresh indicator while the first page loads. */
    private fun render(refreshing: Boolean?) {
        // Null counts as not refreshing.
        binding?.refreshLayout?.isRefreshing = refreshing == true
    }

    private companion object {
        const val NO_VALUE = 0
    }

}
