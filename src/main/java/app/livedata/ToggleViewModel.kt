/*
 * Holds a Boolean that starts false and flips on each refresh(); a null value counts as false.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

class ToggleViewModel : LiveStateViewModel() {
    private val toggled = MutableLiveData(false)
    override fun getUiState(): MutableLiveData<Boolean> = toggled
    override fun refresh() {
        toggled.value = !(toggled.value ?: false)
    }
}
