/*
 * Combines several of [RecentsViewModel]'s LiveData values into one Boolean for each
 * MediatorLiveData. Each instance is an observer registered with addSource. On every change it
 * reads the changed value along with the view model's other current values and writes the result
 * to [target]. The same formula is registered once per input, each time with a different [mode],
 * so the result comes out the same whichever input changed.
 */
package recents.viewmodel

import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes one derived flag of [RecentsViewModel] into [target] whenever an observed source
 * changes; [mode] selects which flag and which source the observed value belongs to.
 */
class RecentsStateSource(
    private val target: MediatorLiveData<Boolean>,
    private val viewModel: RecentsViewModel,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Modes 6 and 8 (the else branch) observe the search keyword and go to the String overload.
     * The cast to String? makes that overload the one chosen, so the call does not recurse back
     * into this method.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> update(value as Boolean?)
            1 -> update(value as Boolean?)
            2 -> update(value as Boolean?)
            3 -> update(value as Boolean?)
            4 -> update(value as Boolean?)
            5 -> update(value as Boolean?)
            6 -> invoke(value as String?)
            7 -> update(value as Boolean?)
            else -> invoke(value as String?)
        }
    }

    /**
     * A null or empty keyword counts as no search. Mode 6 pairs with mode 5, and mode 8 pairs with
     * mode 7. For example, with deleteEnabled true and keyword "ab", mode 6 gives false and mode 8
     * gives true.
     */
    fun invoke(s: String?) {
        val deleteEnabled = viewModel.deleteEnabled.value ?: false
        val searchEnabled = !s.isNullOrEmpty()
        target.value = when (mode) {
            6 -> deleteEnabled && !searchEnabled
            else -> deleteEnabled && searchEnabled
        }
    }

    fun update(state: Boolean?) {
        // Modes 0 to 2 all compute loadingState && emptyState && deleteEnabled == false, each
        // taking one of the three from [state]. Modes 3 and 4 compute loadingState && emptyFlag.
        target.value = when (mode) {
            0 -> {
                val errorState = state == true
                val recordState = viewModel.emptyState.value == true
                // A null deleteEnabled is not equal to false, so the result stays false until
                // deleteEnabled holds a value.
                val selectState = viewModel.deleteEnabled.value == false
                errorState && recordState && selectState
            }
            1 -> {
                val errorState = viewModel.loadingState.value == true
                val pageState = state == true
                val selectState = viewModel.deleteEnabled.value == false
                errorState && pageState && selectState
            }
            2 -> {
                val errorState = viewModel.loadingState.value == true
                val recordState = viewModel.emptyState.value == true
                val selectState = state == false
                errorState && recordState && selectState
            }
            3 -> {
                val errorState = state == true
                val selectState = viewModel.emptyFlag.value == true
                errorState && selectState
            }
            4 -> {
                val errorState = viewModel.loadingState.value == true
                val pageState = state == true
                errorState && pageState
            }
            5 -> {
                val deleteState = state == true
                val searchState = viewModel.searchKeyword.value.isNullOrEmpty()
                deleteState && searchState
            }
            else -> state == true && !viewModel.searchKeyword.value.isNullOrEmpty()
        }
    }
}
