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
            else -> updateValue(value as List<*>?)
        }
    }

    /**
     * Kinds 0 and 1 need both empty flags true. Kind 2 needs the success flag and no comics;
     * other flag kinds need the success flag and no tags.
     */
    fun updateValue(value: Boolean?) {
        when (kind) {
            0 -> result.value = value == true && viewModel.resultsB.value == true
            1 -> result.value = viewModel.resultsA.value == true && value == true
            2 -> result.value = value == true && (viewModel.recentLive.value as List<*>?).isNullOrEmpty()
            else -> result.value = value == true && (viewModel.searchLive.value as List<*>?).isNullOrEmpty()
        }
    }

    fun updateValue(value: List<*>?) {
        // True only when the preview succeeded and the observed list is null or empty.
        val hasContent = viewModel.previewNames.value == true && value.isNullOrEmpty()
        result.value = hasContent
    }
}
