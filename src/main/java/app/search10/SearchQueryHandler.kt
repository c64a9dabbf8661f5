/*
 * Turns search-screen observations into input updates and navigation. SearchQueryHandler picks one
 * of two lambda factories by kind and builds a fresh lambda for each change. Typed queries sync
 * the input field. Submitted keywords are logged to analytics and open the result screen.
 */
package app.search10

import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.SearchFragment
import analytics.AnalyticsEvents
import analytics2.AnalyticsLogger
import androidx.lifecycle.Observer

internal fun SearchFragment.onQueryChanged(): (String) -> Unit = { query ->
    binding?.searchInput?.apply {
        val current = text?.toString() ?: ""
        // Comparing trimmed text skips setText when only surrounding spaces differ, such as "cat "
        // and "cat". This keeps the cursor in place.
        if (query.trim() != current.trim()) {
            setText(query)
        }
    }
}

internal fun SearchFragment.onSubmitQuery(): (String?) -> Unit = { query ->
    query?.let {
        // Null and empty queries do nothing. A query made only of spaces still navigates, but
        // sendSearch logs nothing because its trimmed term is empty.
        if (query.isNotEmpty()) {
            AnalyticsEvents.tracker.sendSearch(query)
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_searchFragment_to_searchResultFragment)
        }
    }
}

private fun AnalyticsLogger.sendSearch(query: String) {
    val term = query.trim()
    if (term.isNotEmpty()) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SEARCH) {
            param(FirebaseAnalytics.Param.SEARCH_TERM, term)
            param("event_category", "검색")
            param("event_action", "search")
            AnalyticsLogger.putEventValue(this@sendSearch, this, term)
        }
    }
}

/**
 * The search screen's observer: kind 0 follows the typed query, any other kind the submitted
 * keyword.
 */
internal class SearchQueryHandler(private val fragment: SearchFragment, private val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (kind) {
            // For kind 0, null values are dropped here. Other kinds pass null on, and
            // onSubmitQuery ignores it.
            0 -> value?.let { fragment.onQueryChanged()(it) }
            else -> fragment.onSubmitQuery()(value)
        }
    }
}
