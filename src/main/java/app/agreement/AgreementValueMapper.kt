/*
 * Emits the second slot of saveResult as a NotificationAgreement.
 */
package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlinx.coroutines.flow.FlowCollector

/**
 * saveResult 에 저장된 값의 NotificationAgreement 를 내보냅니다.
 * */
suspend fun FlowCollector<NotificationAgreement?>.AgreementValueMapper(viewModel: AgreementViewModel) {
    // A null saveResult yields null here, not a cast failure.
    emit((viewModel.saveResult.value as Pair<*, *>?)?.second as NotificationAgreement?)
}
