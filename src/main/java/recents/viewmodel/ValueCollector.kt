package recents.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(
    private val viewModel: RecentsViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    fun post(value: Boolean) {
        viewModel.editModeFlag.postValue(value)
    }

    // Kinds 0 and 1 carry the edit flag; any other kind carries the search keyword.
    override suspend fun emit(value: Any?) {
        // Casts are unchecked against kind: a value of the wrong type throws ClassCastException
        // rather than being skipped.
        when (kind) {
            0 -> post(value as Boolean)
            1 -> post(value as Boolean)
            else -> viewModel.searchKeyword.value = value as String
        }
    }
}
