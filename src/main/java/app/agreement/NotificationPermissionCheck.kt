package app.agreement

import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.FlowCollector

/**
 * HttpError 로 토큰 상태를 검사한 뒤 true 를 내보냅니다.
 * */
suspend fun FlowCollector<Boolean>.NotificationPermissionCheck(viewModel: AgreementViewModel) {
    // If checkGuest throws, true is never emitted and the caller's catch runs instead.
    HttpError.checkGuest(viewModel.user.getAuthToken().isClient)
    emit(true)
}
