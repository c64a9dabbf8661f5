/*
 * Takes each list of authors from the owner's flow, marks the balance load as succeeded, and then
 * publishes the authors' names joined into one string.
 */
package app.balance

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import kotlinx.coroutines.flow.FlowCollector

internal class AuthorNamesCollector(private val owner: ExpirationViewModel) : FlowCollector<List<RestrictionContentInfo.Author>> {

    override suspend fun emit(value: List<RestrictionContentInfo.Author>) {
        with(owner) {
            balanceState.value = CoroutineState.Success
            // For example, authors "A" and "B" give "A<br>B", and an empty list gives an empty
            // string.
            contentInfoState.postValue(value.joinToString("<br>") { it.name })
        }
    }
}
