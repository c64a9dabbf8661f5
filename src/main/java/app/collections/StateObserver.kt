/*
 * Recomputes a Boolean MediatorLiveData when one of its sources changes. It combines the new input
 * with the view model's current request-failure, search-error, edit-mode, hasChanges and
 * searchQuery values. The id picks the formula: ids 0 to 5 and 7 expect a Boolean input, and every
 * other id expects a String.
 */
package app.collections

import androidx.lifecycle.MediatorLiveData

class StateObserver(private val liveData: MediatorLiveData<Boolean>, private val viewModel: CollectionsViewModel, private val id: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (id) {
            // Id 6 and any id above 7 go to the String branch. An input of the other type throws
            // ClassCastException at the cast.
            0, 1, 2, 3, 4, 5, 7 -> {
                val updatedValue = input as Boolean?
                updateLiveData(updatedValue)
            }
            else -> {
                val updatedValue = input as String?
                updateSearchLiveData(updatedValue)
            }
        }
    }

    private fun updateLiveData(input: Boolean?) {
        when (id) {
            0 -> liveData.value = input == true && viewModel.getSearchError().value == true && viewModel.editMode.value == false
            1 -> liveData.value = viewModel.getRequestFailed().value == true && input == true && viewModel.editMode.value == false
            2 -> liveData.value = viewModel.getRequestFailed().value == true && viewModel.getSearchError().value == true && input == false
            3 -> liveData.value = input == true && viewModel.hasChanges.value == true
            4 -> liveData.value = viewModel.getRequestFailed().value == true && input == true
            5 -> liveData.value = input == true && viewModel.searchQuery.value.isNullOrEmpty()
            else -> liveData.value = input == true && !viewModel.searchQuery.value.isNullOrEmpty();
        }
    }

    private fun updateSearchLiveData(input: String?){
        if (id == 6) {
            // For example, with edit mode true and input "", id 6 yields true, while id 8 yields
            // false.
            liveData.value = viewModel.editMode.value == true && input.isNullOrEmpty()
        } else {
            liveData.value = viewModel.editMode.value == true && !input.isNullOrEmpty()
        }
    }
}
