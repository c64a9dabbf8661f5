/*
 * Requests both agreements with the same token and user id. Start is set first, upstream failures
 * become an Error that retries through block, and each pair is posted by
 * AgreementsResultCollector.
 */
package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * @param block : 에러 상태에 다시 시도 구문으로 등록됩니다.
 * 사용자 약관 동의와 알림 동의를 함께 로드합니다.
 * */
suspend fun LoadUserAgreementsFlow(viewModel: AgreementViewModel, block: () -> Unit) {
    // combine emits only after both sources have emitted. It then pairs each new value with the
    // latest value of the other source: user agreements A followed by N1 and N2 gives (A, N1) and
    // then (A, N2).
    combine(
        viewModel.getUserAgreements.getUserAgreements(viewModel.user.getAuthToken(), viewModel.user.getUserId()) as Flow<UserAgreements>,
        viewModel.getNotificationAgreement.getNotificationAgreement(viewModel.user.getAuthToken(), viewModel.user.getUserId()) as Flow<NotificationAgreement>
    ) { order, agreement ->
        order to agreement
    }
        .flowOn(Dispatchers.Main)
        .onStart {
            DaytimeStartState(viewModel)
        }
        .catch(LoadAgreementsErrorHandler(viewModel, block))
        .collect(AgreementsResultCollector(viewModel))
}
