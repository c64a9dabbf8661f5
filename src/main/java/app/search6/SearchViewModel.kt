/*
 * Holds the search screen's query and keyword state. Typed text goes into queryState, is debounced
 * by a collector started in init, and reaches queryLive. A submitted keyword either clears
 * keywordLive or is written to history.
 */
package app.search6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.domain.search.SetSearchHistory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    val setSearchHistory: SetSearchHistory
) : SearchKeywordViewModel() {

    val queryState = MutableStateFlow("")
    
    val queryLive = MutableLiveData<String>("")

    /**
     * The collector runs in viewModelScope, so it lasts until the view model is cleared.
     */
    init {
        viewModelScope.launch {
            val collector = DebouncedQueryCollector(this@SearchViewModel)
            collector()
        }
    }

    val queryOutput: MutableLiveData<String>
        get() = queryLive

    val keywordLive = MutableLiveData<String>("")

    val keywordOutput: MutableLiveData<String>
        get() = keywordLive

    override fun addKeyword(keyword: String) {
        val trimmed = keyword.trim()
        // Because the text is trimmed first, " abc" and "abc" count as the same query.
        if (queryState.value != trimmed) {
            queryState.value = trimmed
        }
    }

    override fun removeKeyword(keyword: String?) {
        val trimmed = keyword?.trim()
        // A null or blank keyword clears keywordLive and a lone "#" is ignored. Anything else is
        // saved to history in a new coroutine.
        if (trimmed.isNullOrEmpty()) {
            this.keywordLive.value = ""
        } else if (trimmed != "#") {
            viewModelScope.launch {
                val writer = SearchHistoryWriter(this@SearchViewModel, trimmed)
                writer.write()
            }
        }
    }

    // The typed (debounced) query feeds the preview and the results; the submitted keyword opens
    // the results.
    override fun getKeywordsLiveData(): MutableLiveData<String> = queryOutput

    override fun getMutableKeywordsLiveData(): LiveData<String> = keywordOutput
}
