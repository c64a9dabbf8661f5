/*
 * Stores each list of years in the owner, then marks the years result as succeeded.
 */
package app.loader

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

internal class ListResultCollector(private val owner: RankingYearsViewModel) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        with(owner) {
            // The data is set before Success, so the list is already in place when the result
            // changes.
            yearsData.value = value
            yearsResult.value = CoroutineState.Success
        }
    }
}
