package app.comic.viewer

import com.lorvarix.library.data.remote.response.error.HttpError

/**
 * Emits true only once checkGuest returns for the session's adult state.
 */
class ErrorCheckFlow(private val vm: ComicViewModel2) : suspend (iq.h_2<Any?>) -> Unit {
    override suspend fun invoke(collector: iq.h_2<Any?>) {
        val sessionState = vm.userViewModel.sessionState.isAdult()
        HttpError.checkGuest(sessionState)
        val value = true
        collector.emit(value)
    }
}
