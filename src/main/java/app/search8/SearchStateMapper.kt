package app.search8

import androidx.lifecycle.MediatorLiveData

class SearchStateMapper(
    private val result: MediatorLiveData<Boolean>,
    private val viewModel: SearchViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    // Kinds 0, 1, 2 and 4 observe a flag; all other kinds observe a list.
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1, 2, 4 -> updateValue(value as Boolean?)
            else -> updateValue(value as List<ComicContent>?)
        }
    }

    /**
     * Kinds 0 and 1 need both flags true. Kind 2 needs the flag true and resultsC empty; other
     * flag kinds need resultsA empty.
     */
    fun updateValue(value: Boolean?) {
        when (kind) {
            0 -> result.value = value == true && viewModel.resultsB.value == true
            1 -> result.value = viewModel.searchLive.value == true && value == true
            2 -> result.value = value == true && viewModel.resultsC.value.isNullOrEmpty()
            else -> result.value = value == true && viewModel.resultsA.value.isNullOrEmpty()
        }
    }

    fun updateValue(value: List<ComicContent>?) {
        // True only when keywordLive is true and the observed list is null or empty.
        val hasContent = viewModel.keywordLive.value == true && value.isNullOrEmpty()
        result.value = hasContent
    }
}
