/*
 * Reads the agreements value once. A null value ends the chain with nothing emitted. Otherwise the
 * mapped value goes through AgreementStreamUpdater in order, with Start, Error and Success states
 * set around it.
 */
package app.agreement

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * 값을 내보내고 null 을 거른 뒤 변환·갱신하여 수집합니다.
 * */
suspend fun AgreementStreamCollector(viewModel: AgreementViewModel) {
    flow { ValueEmitter(viewModel) }
        .filterNotNull()
        .map { AgreementStreamMapper(it) }
        .flatMapConcat { AgreementStreamUpdater(viewModel, it) }
        .onStart { ObserveStartState(viewModel) }
        .catch(ErrorStateHandler(viewModel))
        .collect(UserAgreementsSuccessCollector(viewModel))
}
