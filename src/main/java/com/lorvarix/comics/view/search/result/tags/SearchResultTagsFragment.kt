/*
 * Shows the tag results of a search as a paged, sectioned list and keeps it in step with the
 * filter and the keyword. The filter view model is shared through the parent fragment and the
 * keyword view model through the search navigation graph. Filter, query and keyword changes call
 * setFiltering or setQuery on a fragment-scoped sections view model, whose data, queryResult and
 * empty streams fill the adapter and the spinner. Injection in onAttach has to precede the first
 * view model read.
 */
package com.lorvarix.comics.view.search.result.tags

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
import app.databinding.RefreshableListBinding3 as SearchResultTagsFragmentBinding
import javax.inject.Inject
import app.search6.SearchKeywordViewModel
import app.livedata.LiveStateViewModel
import app.ui.adapter.ScrollToTopObserver
import app.comic.ComicHelper.newTitledFragment
import app.search5.SearchResultChildFragment
import app.comic4.ServerEnvironment
import search.tag.SearchTagSectionsComponent
import search2.SearchTagSectionsBaseViewModel
import search2.SearchTagViewModel
import app.search.result3.SearchResultSectionAdapter as SearchResultTagSectionAdapter

class SearchResultTagsFragment : SearchResultChildFragment() {

    @Inject internal lateinit var server: ServerEnvironment
    /**
     * The sections model, the parent-scoped state model and the keyword model are each built by
     * their own factory; using one before injection throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var parentPresenterFactory: ViewModelProvider.Factory
    @Inject internal lateinit var queryPresenterFactory: ViewModelProvider.Factory

    /**
     * Lives from onCreateView to onDestroyView; every later use goes through ?., so calls after
     * the view is destroyed do nothing.
     */
    internal var binding: SearchResultTagsFragmentBinding? = null

    /**
     * Created lazily from the context; null when there is none, and then no field gets injected.
     */
    private val component: SearchTagSectionsComponent? by lazy {
        context?.let { SearchTagSectionsComponent.create(it) }
    }

    private val keywordLazy = hostGraphViewModels<SearchKeywordViewModel>(R.id.nav_graph_search) {
        queryPresenterFactory
    }

    /**
     * Shared with other children of the same parent fragment; requireParentFragment throws
     * IllegalStateException for a fragment without a parent.
     */
    private val liveStateLazy = createViewModelLazy(
        LiveStateViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelCreationExtras },
        factoryProducer = { parentPresenterFactory }
    )

    private val sectionsLazy = viewModels<SearchTagSectionsBaseViewModel> { viewModelFactory }

    private val liveStateViewModel : LiveStateViewModel
        get() = liveStateLazy.value

    private val sectionsViewModel : SearchTagSectionsBaseViewModel
        get() = sectionsLazy.value

    /**
     * Scrolls the list back to its first item, or does nothing without a view.
     */
    override fun refresh() {
        binding?.recycler?.smoothScrollToPosition(DEFAULT_INDEX)
    }

    override fun onAttach(context: Context) {
        // Injecting first means the factories exist before super.onAttach and before any lazy view
        // model is resolved.
        component?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets both view models as layout variables and uses the view lifecycle owner, so bound
        // LiveData updates and stops with the view.
        return SearchResultTagsFragmentBinding.inflate(LayoutInflater.from(context), container, false).run {
            binding = this
            feedModel = liveStateViewModel
            filterModel = sectionsViewModel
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
        // The header's button turns the completed filter on and off
        binding?.emptyView?.actionButton?.setOnClickListener { liveStateViewModel.refresh() }

        // A new filter of the search loads the sections again under it.
        liveStateViewModel.filter.observe(viewLifecycleOwner, Observer { filter ->
            sectionsViewModel.setFiltering(filter, false)
        })

        // The error's retry loads the sections again, as the pull to refresh does
        binding?.toolbar?.actionButton?.setOnClickListener {
            // Passes true like pull to refresh; the filter observer passes false. The value is
            // null if no filter has been set.
            sectionsViewModel.setFiltering(liveStateViewModel.filter.value, true)
        }

        with(SearchResultTagSectionAdapter(viewLifecycleOwner, sectionsViewModel, server)) {
            binding?.recycler?.apply {
                // registerAdapterDataObserver is the adapter's method, reached through the with
                // receiver; the observer is handed the RecyclerView.
                registerAdapterDataObserver(ScrollToTopObserver(this))
                adapter = this@with
            }

            // A null list empties the adapter; anything that is not a PagedList throws
            // ClassCastException.
            sectionsViewModel.data.observe(viewLifecycleOwner, Observer<Any?> { submitList(it as androidx.paging.PagedList<Any?>?) })

            sectionsViewModel.queryResult.observe(viewLifecycleOwner, Observer<Any?> {
                    // A failed first load empties the list instead of keeping stale sections.
                    error -> if (error != null) submitList(null)
            })

            // The pull-to-refresh spinner shows while a refresh load starts.
            sectionsViewModel.empty.observe(viewLifecycleOwner, Observer<Any?> {
                    // Anything other than true, including null, stops the spinner.
                    refreshing -> binding?.refreshLayout?.isRefreshing = refreshing == true
            })

            // Pull to refresh passes true as the second argument.
            binding?.refreshLayout?.setOnRefreshListener { sectionsViewModel.setFiltering(liveStateViewModel.filter.value, true) }
        }

        try {
            // The titled fragment replaces whatever is in the empty-state container, synchronously
            // and without a back stack entry; exceptions other than IllegalArgumentException
            // propagate.
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.search_result_tags_empty,
                    newTitledFragment(
                        "tag",
                        "\ud0dc\uadf8"
                    )
                )
                .commitNow()
        } catch (e: IllegalArgumentException) {
            // The empty-state container could not take the fragment, so leave the screen.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // A new query loads the sections for it under the current filter.
        (sectionsViewModel as SearchTagViewModel).query.observe(viewLifecycleOwner, Observer { query ->
            if (!query.isNullOrEmpty()) sectionsViewModel.setFiltering(liveStateViewModel.filter.value, false)
        })

        // The first value read creates the graph-scoped keyword model; every emitted keyword goes
        // to setQuery as it is, null or empty included.
        keywordLazy.value.items.observe(viewLifecycleOwner, Observer { keyword ->
            sectionsViewModel.setQuery(keyword)
        })
    }

    companion object {

        /**
         * Index of the first item, used by refresh.
         */
        const val DEFAULT_INDEX = 0
    }
}
