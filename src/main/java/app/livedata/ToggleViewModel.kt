package app.livedata

import androidx.lifecycle.MutableLiveData

class ToggleViewModel : LiveStateViewModel<Boolean>() {
    private val toggled = MutableLiveData(false)
    override val uiState = toggled
    override fun refresh() {
        // A null value counts as false, so the first refresh yields true.
        toggled.value = !(toggled.value ?: false)
    }
}
