/*
 * Collector for the combined load. It marks Success and posts both agreements.
 */
package app.agreement

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.FlowCollector

fun AgreementsResultCollector(viewModel: AgreementViewModel): FlowCollector<Pair<UserAgreements, NotificationAgreement>> = FlowCollector { (userAgreements, notificationAgreement) ->
    viewModel.mutableCurrent.value = CoroutineState.Success
    viewModel.mutableAgreements.postValue(userAgreements)
    // The state slot stays null here, while AgreementPostCollector fills it with the state of a
    // flip.
    viewModel.mutableSaveResult.postValue(Pair(null, notificationAgreement))
}
