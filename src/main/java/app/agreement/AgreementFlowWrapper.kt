/*
 * Wraps rev in a cold Flow. Each collection passes every NotificationAgreement through
 * NotificationSettingMapper, which builds a state and flipped-agreement pair, stores it in ref and
 * emits it. mode 0 flips daytime; any other value flips night.
 */
package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import notification.schedule.NotificationState

/**
 * rev 의 값을 NotificationSettingMapper 로 변환해 내보내는 Flow 를 만듭니다.
 * */
fun AgreementFlowWrapper(
    rev: Flow<NotificationAgreement>,
    ref: Ref.ObjectRef<Pair<NotificationState, NotificationAgreement>?>,
    mode: Int,
): Flow<Pair<NotificationState, NotificationAgreement>> = object : Flow<Pair<NotificationState, NotificationAgreement>> {
    override suspend fun collect(collector: FlowCollector<Pair<NotificationState, NotificationAgreement>>) {
        rev.collect(NotificationSettingMapper(collector, ref, mode))
    }
}
