package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

/**
 * @param block : 에러 상태에 다시 시도 구문으로 등록됩니다.
 * */
fun <T> LoadAgreementsErrorHandler(viewModel: AgreementViewModel, block: () -> Unit): (suspend FlowCollector<T>.(Throwable) -> Unit) = {
    viewModel.mutableCurrent.value = CoroutineState.Error(it) {
        // block runs only when the Error state's retry action is invoked, not when the failure
        // happens.
        block()
    }
}
