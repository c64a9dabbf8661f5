/*
 * Posts a failed load to the host's purchase request as an Error whose retry reloads the same
 * book.
 */
package app.purchase

import com.lorvarix.library.core.coroutines.CoroutineState

class LoadErrorLambda(
    private val host: PurchaseAllEpisodesViewModel,
    private val bookId: Long,
) {
    suspend operator fun invoke(t: Throwable) {
        host._purchaseRequest.value =
            CoroutineState.Error(t, ReloadAction(host, bookId))
    }
}
