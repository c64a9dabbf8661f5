/*
 * Maps the daytime and night toggles to a NotificationState and sends a push agreement update with
 * the view model's auth token and user id. It then launches LoadAgreementEffect in the caller's
 * scope on the provider's main context, passing the result, the chosen state and the completion
 * callback.
 */
package app.pushsettings

import com.lorvarix.api.common.model.PushAgreementRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notification.schedule.NotificationState

class DaytimeAgreementSubmitter(
    private val daytimeOn: Boolean,
    private val nightOn: Boolean,
    private val viewModel: PushAgreementViewModel,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Daytime on gives DaytimeOn whatever nightOn is; daytime off gives DaytimeOffNightOff
        // when night was on and DaytimeOff otherwise.
        val state = when (daytimeOn) {
            true -> NotificationState.DaytimeOn
            false -> when (nightOn) {
                true -> NotificationState.DaytimeOffNightOff
                false -> NotificationState.DaytimeOff
            }
        }

        val result = viewModel.agreementRepository.updatePushAgreement(
            viewModel.errorLogger.getAuthToken(),
            viewModel.errorLogger.getUserId(),
            PushAgreementRequest(
                daytimeOn,
                when (state) {
                    // Turning daytime off while night was on also turns night off; for example
                    // daytimeOn=false and nightOn=true sends (false, false).
                    NotificationState.DaytimeOffNightOff -> false
                    else -> nightOn
                }
            )
        )

        // The launch comes after updatePushAgreement returns, so the effect always receives its
        // result.
        scope.launch(
            viewModel.ioScopeProvider.main,
            block = LoadAgreementEffect(
                result,
                viewModel,
                state,
                onComplete,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
