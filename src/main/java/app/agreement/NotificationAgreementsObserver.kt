package app.agreement

import com.lorvarix.library.data.core.user.NotificationAgreement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import notification.schedule.NotificationState

/**
 * 저장된 알림 동의의 주간 알림 값을 바꿔 갱신한 뒤 결과를 반영합니다.
 * */
suspend fun NotificationAgreementsObserver(viewModel: AgreementViewModel) = flipAgreement(viewModel, 0)

/** The flip of one agreement of the stored notification agreement: [index] 0 the daytime one, 1 the night one. */
internal suspend fun flipAgreement(viewModel: AgreementViewModel, index: Int) {
    // Starts null. The mapper fills it, and AgreementPostCollector reads it.
    val ref = Ref.ObjectRef<Pair<NotificationState, NotificationAgreement>?>()
    AgreementFlowWrapper(
        flow<NotificationAgreement?> { AgreementValueMapper(viewModel) }.filterNotNull(),
        ref,
        index
    )
        .flatMapConcat { UpdateNotificationAgreement(viewModel, it) }
        .onStart {
            // Start is set before the stored value is read. Errors post Error with no retry
            // action.
            LoadStartState(viewModel)
        }
        .catch(ErrorStateHandler(viewModel))
        .collect(AgreementPostCollector(viewModel, ref))
}
