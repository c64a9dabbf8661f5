package app.agreement

import kotlinx.coroutines.flow.FlowCollector

/**
 * 사용자 약관 동의(agreements)의 현재 값을 내보냅니다.
 * */
suspend fun FlowCollector<Any?>.ValueEmitter(viewModel: AgreementViewModel) {
    // Emits the value even when it is null; nothing is filtered here.
    emit(viewModel.agreements.value)
}
