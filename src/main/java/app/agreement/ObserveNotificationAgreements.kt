package app.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 토큰 상태를 확인한 뒤 그 결과를 value 와 함께 처리합니다.
 * */
suspend fun ObserveNotificationAgreements(viewModel: AgreementViewModel, value: Boolean) {
    // The check runs on Main. On failure, the result collector is skipped and value goes unused.
    flow<Boolean> { NotificationPermissionCheck(viewModel) }
        .flowOn(Dispatchers.Main)
        .catch(ErrorStateHandler(viewModel))
        .collect(PermissionCheckResultCollector(viewModel, value))
}
