package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * AgreementViewModel의 현재 상태가 Start 상황으로 진입합니다.
 * */
suspend fun DaytimeStartState(viewModel: AgreementViewModel) {
    // Called from onStart, so Start is set before any request or emission runs.
    viewModel.mutableCurrent.value = CoroutineState.Start
}
