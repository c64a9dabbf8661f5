package ui.main

import app.auth.UserSessionRepository
import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess

/**
 * Only PushAgreementSuccess (the signed-in session) is accepted; any other result throws
 * ClassCastException.
 */
internal suspend fun fetchPromotion(p: PushAgreementResult<UserSessionRepository>, presenter: MainViewModel) =
    (p as PushAgreementSuccess<UserSessionRepository>).value.let { presenter.settingsRepository.fetchPushStatus(it.getAuthToken(), it.getUserId()) }
