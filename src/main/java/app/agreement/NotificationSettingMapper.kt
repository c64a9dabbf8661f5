/*
 * Builds a copy of each received agreement with one flag flipped, plus a NotificationState naming
 * the change. The pair is stored in ref before it is emitted. mode 0 flips daytime and any other
 * value flips night. Push and both timestamps are copied unchanged.
 */
package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import notification.schedule.NotificationState

/**
 * mode 가 0 이면 주간 알림, 그 외에는 야간 알림 동의를 바꾼 NotificationAgreement 를 만들고,
 * 그 NotificationState 와 함께 ref 에 저장한 뒤 flow 로 내보냅니다.
 * */
fun NotificationSettingMapper(
    flow: FlowCollector<Pair<NotificationState, NotificationAgreement>>,
    ref: Ref.ObjectRef<Pair<NotificationState, NotificationAgreement>?>,
    mode: Int,
): FlowCollector<NotificationAgreement> = FlowCollector {
    when (mode) {
        0 -> {
            val value = !it.daytimeAgreed
            val value1 = when {
                value -> NotificationState.DaytimeOn
                it.nightAgreed -> NotificationState.DaytimeOffNightOff
                else -> NotificationState.DaytimeOff
            }

            // Night keeps its value except in DaytimeOffNightOff, where it is cleared:
            // daytime=true, night=true gives (DaytimeOffNightOff, false, false).
            val value2 = (value1 to NotificationAgreement(
                it.pushAgreed,
                value,
                (value1 != NotificationState.DaytimeOffNightOff) && it.nightAgreed,
                it.daytimeAgreedAt,
                it.nightAgreedAt,
            ))
                .also {
                    // ref is set before emit, so the downstream collector can read the state from
                    // it.
                    ref.element = it
                }

            flow.emit(value2)
        }
        else -> {
            val value = !it.nightAgreed
            val value1 = when {
                // Turning night on while daytime is off gives NightOnDaytimeOn, and the daytime
                // flag is then set true as well.
                value -> if (!it.daytimeAgreed) NotificationState.NightOnDaytimeOn else {
                    NotificationState.NightOn
                }
                !it.pushAgreed -> NotificationState.NightOffPushOff
                else -> NotificationState.NightOffPushOn
            }

            val value2 = (value1 to NotificationAgreement(
                it.pushAgreed,
                when (value1) {
                    NotificationState.NightOnDaytimeOn -> true
                    // With push off, turning night off also clears daytime: push=false,
                    // daytime=true, night=true gives (NightOffPushOff, daytime=false,
                    // night=false).
                    NotificationState.NightOffPushOff -> false
                    else -> it.daytimeAgreed
                },
                value,
                it.daytimeAgreedAt,
                it.nightAgreedAt,
            )).also {
                ref.element = it
            }

            flow.emit(value2)
        }
    }
}
