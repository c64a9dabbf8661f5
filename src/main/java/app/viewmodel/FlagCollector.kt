/*
 * Writes each emitted value into one ExcludedGenresViewModel flag chosen by kind.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FlagCollector(val viewModel: ExcludedGenresViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null or empty list gives false, and any list with items gives true.
            0 -> viewModel.mutableExcludedGenres.value = !(value as List<*>?).isNullOrEmpty()
            else -> viewModel.mutableVisibility.value = value as Boolean
        }
    }
}
