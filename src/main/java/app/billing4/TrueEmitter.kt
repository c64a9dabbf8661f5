/*
 * Emits a single true into the collector without any guest check.
 */
package app.billing4

import kotlinx.coroutines.flow.FlowCollector

class TrueEmitter(private val viewModel: CoinProductViewModel) {

    suspend fun emit(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
