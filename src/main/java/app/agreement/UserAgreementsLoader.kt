/*
 * Builds and collects the UserAgreements load pipeline: the view model's agreements value is read
 * once, nulls are dropped and MappedFlow wraps it, then UserAgreementsTransform runs with
 * latest-only semantics.
 */
package app.agreement

import app.error2.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class UserAgreementsLoader(private val viewModel: AgreementViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A null agreements value yields no emission, so the observer is skipped. The start and
        // error handlers still manage the current state.
        return MappedFlow(flow(UserAgreementsValueSource(this.viewModel)).filterNotNull(), 13)
            .transformLatest(UserAgreementsTransform(this.viewModel))
            .onStart(UserAgreementsStartHandler(this.viewModel))
            .catch(UserAgreementsErrorHandler(this.viewModel))
            .collect(UserAgreementsObserver(this.viewModel))
    }
}
