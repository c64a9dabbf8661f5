/*
 * Maps the night, daytime and push toggles to a NotificationState and sends a push agreement
 * update with the view model's auth token and user id. It then launches LoadAgreementResultEffect
 * in the caller's scope on the provider's main context with the result, state and completion
 * callback.
 */
package app.pushsettings

import com.lorvarix.api.common.model.PushAgreementRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notification.schedule.NotificationState

class NightAgreementSubmitter(
    private val nightOn: Boolean,
    private val daytimeOn: Boolean,
    private val pushOn: Boolean,
    private val viewModel: PushAgreementViewModel,
    private val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Night on gives NightOn with daytime on and NightOnDaytimeOn with daytime off. Night off
        // gives NightOffPushOn or NightOffPushOff, depending on pushOn.
        val state = when (nightOn) {
            true -> when (daytimeOn) {
                true -> NotificationState.NightOn
                false -> NotificationState.NightOnDaytimeOn
            }
            false -> when (pushOn) {
                true -> NotificationState.NightOffPushOn
                false -> NotificationState.NightOffPushOff
            }
        }

        val result = viewModel.agreementRepository.updatePushAgreement(
            viewModel.errorLogger.getAuthToken(),
            viewModel.errorLogger.getUserId(),
            PushAgreementRequest(
                when (state) {
                    // Turning night on while daytime is off also turns daytime on, and night off
                    // with push off sends daytime off; for example nightOn=true and
                    // daytimeOn=false sends (true, true).
                    NotificationState.NightOnDaytimeOn -> true
                    NotificationState.NightOffPushOff -> false
                    else -> daytimeOn
                },
                nightOn
            )
        )

        // Runs only after the update returns, so the effect gets its result.
        scope.launch(
            viewModel.ioScopeProvider.main,
            block = LoadAgreementResultEffect(
                result,
                viewModel,
                state,
                onComplete,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
