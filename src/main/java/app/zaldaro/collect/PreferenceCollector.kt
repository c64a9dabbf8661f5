package app.zaldaro.collect

import kotlinx.coroutines.coroutineScope

/**
 * Passes the value on if a result is successful.
 *
 * @param dispatchPreference Dispatches the value.
 * @param pushAgreementResult Contains either the value on success, or the `Throwable` on failure.
 */
suspend fun <T> PreferenceCollector(
    dispatchPreference: suspend (T) -> Unit,
    pushAgreementResult: PushAgreementResult<T>
) {
    if (pushAgreementResult is PushAgreementSuccess) {
        coroutineScope {
            dispatchPreference(pushAgreementResult.value)
        }
    }
}
