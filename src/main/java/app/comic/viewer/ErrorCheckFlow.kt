/*
 * Flow body that passes the user's adult state to HttpError.checkGuest and emits true only if that
 * call returns.
 */
package app.comic.viewer

import com.lorvarix.library.data.remote.response.error.HttpError

class ErrorCheckFlow(private val vm: ComicViewModelImpl) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val sessionState = vm.userViewModel.isAdult()
        HttpError.checkGuest(sessionState)
        val value = true
        collector.emit(value)
    }
}
