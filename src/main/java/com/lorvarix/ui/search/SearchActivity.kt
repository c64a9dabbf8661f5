/*
 * Shows search results for a query taken from the launching intent, the toolbar SearchView or a
 * later intent. Dagger injection sets the view model and server before the adapter is built.
 * onCreate then connects the view model's result, loading and error streams to the adapter, the
 * loading layout and the error view. Each search goes through searchViewModel.search, and its
 * loading signal clears the error view and resets the adapter before new results arrive. Item
 * clicks in the adapter call launchSearch, which forwards to SearchNavigator.
 */
package com.lorvarix.ui.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.core.analytics.TrackingEvents
import app.core.analytics.action.SearchEventAction
import app.core.analytics.category.SearchCategory
import app.core.analytics.screen.AnalyticsDefaults
import app.core.analytics.screen.LifecycleTracker
import app.core.common.api.server.ApiServer
import app.core.common.error.ErrorViewHandler
import app.core.common.error.ErrorViewHost
import app.databinding.FragmentBinding as SearchActivityBinding
import app.core.ui.base.BaseActivity
import app.core.ui.search.SearchResultObserver
import app.core.ui.search.SearchResultsAdapter
import app.core.ui.search.SearchViewModel
import app.core.ui.search.di.DaggerSearchActivityComponent
import app.core.ui.search.di.SearchActivityModule
import app.core.ui.search.navigation.SearchNavigator
import app.shared.platform.ui.util.CommonUtils
import com.lorvarix.comics.R
import javax.inject.Inject

class SearchActivity : BaseActivity(), ErrorViewHost {

    companion object;

    private var binding: SearchActivityBinding? = null

    private val errorHandler = ErrorViewHandler()

    @Inject
    lateinit var searchViewModel: SearchViewModel

    private val tracker = LifecycleTracker(AnalyticsDefaults.SEARCH.value)

    private val searchNavigator = SearchNavigator()

    /**
     * Built on first read in onCreate. It is null when CommonUtils finds no application component;
     * then nothing is injected, and the first use of a lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private val componentLazy = lazy {
        CommonUtils.getApplicationComponent(this)?.let { applicationComponent ->
            DaggerSearchActivityComponent
                .builder()
                .searchActivityModule(SearchActivityModule())
                .applicationComponent(applicationComponent)
                .activity(this)
                .build()
        }
    }

    @Inject
    lateinit var server: ApiServer

    /**
     * Lazy so the adapter is created only after onCreate has injected server. The adapter gets
     * launchSearch as its click callback.
     */
    private val adapterLazy by lazy {
        SearchResultsAdapter(
            server,
            lifecycleScope,
            ::launchSearch
        )
    }

    /**
     * Read once from the launching intent's "query" extra, and empty when the extra is missing.
     * onNewIntent searches with the new extra but does not change this cached value.
     */
    private val queryLazy = lazy {
        intent.getStringExtra("query").orEmpty()
    }

    /**
     * Adds 16dp of side padding to every row, plus 24dp above the first row and below the last.
     * With three items, position 0 gets the top gap and position 2 the bottom gap; a single item
     * gets both.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {

        // Lazy because the activity's resources can only be used once it is attached, which
        // happens after field initializers run. The dp value is converted to pixels on the first
        // layout.
        private val leftRightSpacing by lazy {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
        }

        private val topBottomSpacing by lazy {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resources.displayMetrics
            ).toInt()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // When no adapter is attached, no offsets are set.
            parent.adapter?.also { adapter ->
                outRect.left = leftRightSpacing
                outRect.right = leftRightSpacing

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = topBottomSpacing
                }

                if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                    outRect.bottom = topBottomSpacing
                }
            }
        }

    }

    fun getQueryString(): String = queryLazy.value

    fun getResultsAdapter(): SearchResultsAdapter = adapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that searchViewModel and server are set before
        // any observer or the adapter uses them.
        componentLazy.value?.inject(this)

        super.onCreate(savedInstanceState)

        binding = SearchActivityBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        setSupportActionBar(findViewById(R.id.lzc_toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        searchViewModel.apply {
            result.observe(this@SearchActivity, SearchResultObserver(this@SearchActivity))
            // Starts the first search with the intent's query, which is an empty string when the
            // extra was missing.
            search(getQueryString())
            observeLoading(this@SearchActivity) { isShow ->
                if (isShow) {
                    binding?.errorLayout?.scrollView?.also { hideError(it) }
                    getResultsAdapter().reset()
                    title = getString(R.string.searching)
                }

                binding?.loadingLayout?.also { CommonUtils.setVisible(it, isShow) }
            }
            observeError(this@SearchActivity) { throwable ->
                binding?.errorLayout?.scrollView?.also {
                    // Passes whether the adapter holds no items, so the error handler knows
                    // whether any results are already on screen.
                    showError(
                        it,
                        throwable,
                        getResultsAdapter().itemCount == 0
                    )
                }
            }
        }

        binding?.recyclerView?.also { recyclerView ->
            recyclerView.setAdapter(getResultsAdapter())
            recyclerView.addItemDecoration(itemDecoration)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_search, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val item = menu.findItem(R.id.menu_activity_search)

        val searchView = item.actionView as SearchView

        searchView.apply {
            // Links the SearchView to this activity's searchable configuration and fills in the
            // initial query without submitting it.
            setSearchableInfo(searchManager.getSearchableInfo(componentName))

            setQuery(getQueryString(), false)

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Returning false leaves typing to the SearchView's default handling.
                override fun onQueryTextChange(newText: String) = false

                // Runs the search in place and returns true, so SearchView treats the submit as
                // handled and does not send its own search intent. Collapsing the item hides the
                // field again.
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchViewModel.search(query)
                    item.collapseActionView()
                    return true
                }

            })
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The view model is disposed before the activity itself is torn down.
        searchViewModel.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // A new intent to this activity starts a search with its "query" extra, or with an empty
        // string if the extra is absent.
        searchViewModel.search(intent.getStringExtra("query").orEmpty())
        super.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {

        if (android.R.id.home == item.itemId) {
            // Records a click event with a fixed label, then closes the screen. Returning true
            // stops further handling of the up action.
            TrackingEvents.track(this, SearchCategory.SEARCH.value, SearchEventAction.CLICK.value, "버튼_이전")
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The screen view is recorded on every resume, so coming back from another screen counts
        // again.
        tracker.trackScreen(this, tracker.screenName)
        super.onResume()
    }

    override fun showError(
        view: View,
        throwable: Throwable,
        isContentEmpty: Boolean,
        retryActionByUnstableConnection: (() -> Unit)?,
        dataIsEmptyMessageResId: Int
    ) = errorHandler.showError(view, throwable, isContentEmpty, retryActionByUnstableConnection, dataIsEmptyMessageResId)

    fun hideError(view: View) = errorHandler.hideError(view)

    /**
     * Given to the adapter as its callback; all four arguments are passed unchanged to
     * SearchNavigator.
     */
    fun launchSearch(
        context: Context?,
        searchQuery: String,
        searchItemExists: Boolean,
        searchType: String,
    ) = searchNavigator.search(context, searchQuery, searchItemExists, searchType)

}
