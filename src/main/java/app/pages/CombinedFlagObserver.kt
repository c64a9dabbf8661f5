/*
 * Combines one observed value with view-model state into a Boolean written to a MediatorLiveData.
 * The kind fixed at construction picks both how the incoming value is cast and which view-model
 * field it is paired with. Kind 3, and any kind outside 0–4, treats the value as a list; kinds 0,
 * 1, 2 and 4 treat it as a nullable Boolean.
 */
package app.pages

import androidx.lifecycle.MediatorLiveData

/**
 * Updates [result] with a flag derived from the observed value and the view model's state;
 * [kind] selects which sources are combined.
 */
class CombinedFlagObserver(
    private val result: MediatorLiveData<Boolean>,
    private val viewModel: SearchViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> combineFlags(p1 as Boolean?)
            1 -> combineFlags(p1 as Boolean?)
            2 -> combineFlags(p1 as Boolean?)
            3 -> combineLists(p1 as List<Any?>?)
            4 -> combineFlags(p1 as Boolean?)
            else -> combineLists(p1 as List<Any?>?)
        }
    }

    /**
     * Yields true only when queryEnabled is true and the list is null or empty; a null
     * queryEnabled counts as false.
     */
    private fun combineLists(list: List<Any?>?) {
        val hidden = viewModel.queryEnabled.value == true
        val main = list == null || list.isEmpty()
        result.value = hidden && main
    }

    /**
     * A null flag counts as false, so every branch yields false unless the observed flag is
     * exactly true.
     */
    private fun combineFlags(other: Boolean?) {
        when (kind) {
            0 -> {
                val a = other == true
                val b = viewModel.tagsMerged.value == true
                result.value = a && b
            }
            1 -> {
                val a = viewModel.historyMerged.value == true
                val b = other == true
                result.value = a && b
            }
            2 -> {
                val a = other == true
                // A null historyData counts as empty, so a true flag with no history data yields
                // true.
                val b = (viewModel.historyData.value as Collection<*>?).isNullOrEmpty()
                result.value = a && b
            }
            else -> {
                // Kind 4 lands here, pairing the flag with tagsData being null or empty.
                val a = other == true
                val b = (viewModel.tagsData.value as Collection<*>?).isNullOrEmpty()
                result.value = a && b
            }
        }
    }
}
