/*
 * Fetches sale data for the view model's user, store and session flag, turns a success into
 * banners through buildBanners wrapped by PushAgreementResult.of, and passes a failure on
 * unchanged.
 */
package app.sale.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.zaldaro.collect.PushAgreementFailure
import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess

class SaleBannerLoadCoroutine(private val viewModel: SaleBannersViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        val token = viewModel.user.authToken
        val sessionActive = viewModel.user.isSessionActive
        val response: PushAgreementResult = viewModel.repository.fetchSale(token, viewModel.store, sessionActive)
        val result: PushAgreementResult = when (response) {
            is PushAgreementSuccess -> PushAgreementResult.Companion.of {
                viewModel.buildBanners(response)
            }
            is PushAgreementFailure -> response
        }
        // Only handleResult moves to the main dispatcher, in a new coroutine in scope, so invoke
        // does not wait for it to finish.
        scope.launch(viewModel.dispatchers.main) {
            viewModel.handleResult(result)
        }
    }
}
