package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 로드 도중 에러 상태를 처리합니다.
 * */
suspend inline fun <T> ErrorStateHandler(viewModel: AgreementViewModel): (suspend FlowCollector<T>.(Throwable) -> Unit) = {
    viewModel.mutableCurrent.value = CoroutineState.Error(it, null)
}
