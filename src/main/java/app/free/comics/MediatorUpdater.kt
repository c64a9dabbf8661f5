package app.free.comics

import androidx.lifecycle.MediatorLiveData

class MediatorUpdater(
    private val target: MediatorLiveData<Pair<String?, String?>>,
    private val viewModel: FreeMainViewModel,
    private val sourceIndex: Int
) : (String) -> Unit {
    /**
     * The passed value is ignored. The pair is rebuilt from the view model's current values, and
     * the other half is kept.
     */
    override fun invoke(source: String) {
        // Index 0 refreshes the first value of the pair, any other index the second one.
        when (sourceIndex) {
            0 -> target.value = Pair(viewModel.adultPreferenceSource.value, target.value?.second)
            else -> target.value = Pair(target.value?.first, viewModel.freePreferenceSource.value)
        }
    }
}
