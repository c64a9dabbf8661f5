package ui.main

import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess

/**
 * Only PushAgreementSuccess is accepted; any other result throws ClassCastException.
 */
internal suspend fun fetchPromotion(p: PushAgreementResult, presenter: MainViewModel) =
    (p as PushAgreementSuccess<*>).value.let { presenter.settingsRepository.fetchPushStatus(it.authToken, it.userId) }
