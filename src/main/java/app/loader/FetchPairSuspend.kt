/*
 * Builds a title string for the owner by wrapping the genres value between first and second and
 * then appending keyword. The result goes to StringResultCollector, start and error actions update
 * the owner's state, and transform runs when the flow ends.
 */
package app.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

internal class FetchPairSuspend(
    private val owner: RankingDetailViewModel,
    private val keyword: String,
    private val first: String,
    private val second: String,
    private val transform: () -> Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val start = owner.getGenres.invoke().onStart { LoadStartAction(owner)() }
        // Zip pairs items in order and stops at the shorter flow, so only the first genres value
        // is used. For example, first "[", genres "Pop", second "]" and keyword "k" give "[Pop]k".
        val zip = start.map { genres -> "$first$genres$second" }
            .zip(flowOf(keyword)) { title, value -> title + value }
        zip.catch { LoadErrorAction(owner)(it) }
            // The callback runs once the flow has finished, with or without an error.
            .onCompletion { transform() }
            .collect(StringResultCollector(owner))
    }
}
