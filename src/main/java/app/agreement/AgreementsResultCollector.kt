package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

fun AgreementsResultCollector(viewModel: AgreementViewModel): FlowCollector<Pair<UserAgreements, NotificationAgreement>> = FlowCollector { (userAgreements, notificationAgreement) ->
    viewModel.state.setState(CoroutineState.Success)
    viewModel.userAgreements.postValue(userAgreements)
    // A null first element marks a plain load rather than a toggle result.
    viewModel.notificationState.postValue(Pair(null, notificationAgreement))
}
