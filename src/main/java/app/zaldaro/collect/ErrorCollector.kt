package app.zaldaro.collect

import kotlinx.coroutines.coroutineScope

/**
 * Passes the throwable on if a result is a failure.
 *
 * @param dispatchError Dispatches the throwable on failure.
 * @param pushAgreementResult Contains either the value on success, or the `Throwable` on failure.
 */
suspend fun ErrorCollector(
    dispatchError: suspend (Throwable?) -> Unit,
    pushAgreementResult: PushAgreementResult<*>
) {
    if (pushAgreementResult is PushAgreementFailure) {
        coroutineScope {
            dispatchError(pushAgreementResult.error)
        }
    }
}
