/*
 * Marks the holder's years load as started by setting its result to Start.
 */
package app.loader

import com.lorvarix.library.core.coroutines.CoroutineState

internal class ResultStartAction(private val holder: RankingYearsViewModel) {

    operator fun invoke() {
        holder.yearsResult.value = CoroutineState.Start
    }
}
