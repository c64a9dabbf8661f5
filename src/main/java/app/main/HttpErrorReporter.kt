/*
 * Reads the client flag and adult status, passes them with retry to HttpError.checkResource, then
 * emits true.
 */
package app.main

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

class HttpErrorReporter(
    val retry: Boolean,
    val adultPreferenceViewModel: AdultPreferenceViewModel
) {
    suspend fun report(fc: FlowCollector<Boolean>) {

        val client = adultPreferenceViewModel.userRepository.getAuthToken().isClient
        val adult = adultPreferenceViewModel.userRepository.isAdult()
        HttpError.checkResource(this.retry, client, adult)
        // Reached only if checkResource returns normally; its exception propagates to the flow.
        fc.emit(true)
    }

}
