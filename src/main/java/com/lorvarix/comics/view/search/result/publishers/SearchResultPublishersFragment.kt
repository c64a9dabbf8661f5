/*
 * Shows the publisher results of a search as a paged, sectioned list. The filter comes from a view
 * model shared through the parent fragment, and the keyword comes from one scoped to the search
 * navigation graph. Both feed a fragment-scoped sections view model, whose paged data, error state
 * and refresh state drive the adapter and the spinner. Injection in onAttach must come before any
 * view model is read, and the wiring in onViewCreated relies on the binding made in onCreateView.
 */
package com.lorvarix.comics.view.search.result.publishers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.search5.hostGraphViewModels
import com.lorvarix.comics.R
import app.databinding.ListBinding4 as SearchResultPublishersFragmentBinding
import javax.inject.Inject
import app.search6.SearchKeywordViewModel
import app.livedata.LiveStateViewModel
import searchresultpublishers.SearchPublisherSectionsComponent as SearchPublishersComponent
import app.search2.SearchPublisherSectionsViewModel
import app.search2.SearchPublishersViewModel
import app.search.publishers.SearchResultSectionAdapter
import app.ui.adapter.ScrollToTopObserver
import app.comic.ComicHelper.newTitledFragment
import app.search5.SearchResultChildFragment
import app.comic4.ServerEnvironment

class SearchResultPublishersFragment : SearchResultChildFragment() {

    @Inject internal lateinit var server: ServerEnvironment
    /**
     * Each factory serves one view model scope: the sections model, the parent-scoped state model
     * and the graph-scoped keyword model. Reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var parentPresenterFactory: ViewModelProvider.Factory
    @Inject internal lateinit var queryPresenterFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. and does nothing
     * while it is null.
     */
    internal var binding: SearchResultPublishersFragmentBinding? = null

    /**
     * Built on first read from the current context; if that is null, onAttach injects nothing.
     */
    private val component: SearchPublishersComponent? by lazy {
        context?.let { SearchPublishersComponent.create(it) }
    }

    private val keywordLazy = hostGraphViewModels<SearchKeywordViewModel>(R.id.nav_graph_search) {
        queryPresenterFactory
    }

    /**
     * Scoped to the parent fragment's store, so sibling fragments under the same parent share one
     * instance; requireParentFragment throws IllegalStateException if there is no parent.
     */
    private val liveStateLazy = createViewModelLazy(
        LiveStateViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelCreationExtras },
        factoryProducer = { parentPresenterFactory }
    )

    private val sectionsLazy = viewModels<SearchPublisherSectionsViewModel> { viewModelFactory }

    private val liveStateViewModel : LiveStateViewModel
        get() = liveStateLazy.value

    private val sectionsViewModel : SearchPublisherSectionsViewModel
        get() = sectionsLazy.value

    /**
     * Scrolls back to the first item; a no-op once the view is gone.
     */
    override fun refresh() {
        binding?.recyclerView?.smoothScrollToPosition(DEFAULT_INDEX)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the factories are set before any lazy view model resolves.
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds both view models as layout variables and sets the view lifecycle owner so LiveData
        // expressions in the layout update.
        return SearchResultPublishersFragmentBinding.inflate(LayoutInflater.from(context), container, false).run {
            binding = this
            setListState(liveStateViewModel)
            setPagination(sectionsViewModel)
            lifecycleOwner = viewLifecycleOwner
            root
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The footer's action runs the search again under the current filter.
        binding?.footerView?.actionButton?.setOnClickListener {
            // Passes false, as every path here but pull to refresh does, and may pass null if no
            // filter has been set yet.
            sectionsViewModel.setFilter(liveStateViewModel.filter.value, false)
        }

        // A new filter of the search loads the sections again under it.
        liveStateViewModel.filter.observe(viewLifecycleOwner, Observer { filter ->
            sectionsViewModel.setFilter(filter, false)
        })

        // The header's button turns the completed filter on and off
        binding?.header?.actionButton?.setOnClickListener { liveStateViewModel.refresh() }

        with(SearchResultSectionAdapter(viewLifecycleOwner, sectionsViewModel, server)) {
            binding?.recyclerView?.apply {
                // Inside apply, registerAdapterDataObserver resolves to the adapter from the with
                // block, because RecyclerView has no such method; the observer gets the
                // RecyclerView.
                registerAdapterDataObserver(ScrollToTopObserver(this))
                adapter = this@with
            }

            // Each list replaces the adapter's list; null clears it, and a value that is not a
            // PagedList throws ClassCastException.
            sectionsViewModel.data.observe(viewLifecycleOwner, Observer<Any?> { submitList(it as androidx.paging.PagedList<Any?>?) })

            // A null error leaves the list as it is.
            sectionsViewModel.errorState.observe(viewLifecycleOwner, Observer<Any?> {
                error -> if (error != null) submitList(null)
            })

            // The spinner shows while a refresh load starts.
            sectionsViewModel.refreshState.observe(viewLifecycleOwner, Observer<Any?> { state ->
                binding?.refreshLayout?.isRefreshing = state == true
            })

            // The second argument is true only on this path.
            binding?.refreshLayout?.setOnRefreshListener { sectionsViewModel.setFilter(liveStateViewModel.filter.value, true) }
        }

        try {
            // commitNow applies the replace at once and leaves no back stack entry; only
            // IllegalArgumentException is caught, so other failures still propagate.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.search_result_publishers_empty,
                    newTitledFragment(
                        "publisher",
                        "\ucd9c\ud310\uc0ac"
                    )
                )
                .commitNow()
        } catch (e: IllegalArgumentException) {
            // The empty-state container could not take the fragment, so leave the screen.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // A new query loads the sections for it under the current filter.
        (sectionsViewModel as SearchPublishersViewModel).queryOutput.observe(viewLifecycleOwner, Observer { query ->
            if (!query.isNullOrEmpty()) sectionsViewModel.setFilter(liveStateViewModel.filter.value, false)
        })

        // Reading value here creates the graph-scoped keyword model; each emitted keyword, null or
        // empty included, goes to search unchanged.
        keywordLazy.value.items.observe(viewLifecycleOwner, Observer { keyword ->
            sectionsViewModel.search(keyword)
        })
    }

    companion object {

        /**
         * Position of the first item, the target of refresh.
         */
        const val DEFAULT_INDEX = 0
    }
}
