/*
 * Decides the transfer agreement state posted to the view model. With no user built from the
 * session, or in the KOREA locale, it posts Agreement directly without a request. Otherwise it
 * fetches the state using the auth token and user id, posts each emitted value, and falls back to
 * Agreement on error.
 */
package app.main2

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.isms.TransferAgreementState
import kotlinx.coroutines.flow.catch

class TransferAgreementChecker(private val viewModel: MainViewModel2) {
    /**
     * The branches are tested in order, so a missing user short-circuits before the locale is
     * read; postValue lets this run off the main thread.
     */
    suspend operator fun invoke() = when {
        viewModel.userSessionRepository.buildUser() == null -> viewModel.transferAgreementState.postValue(TransferAgreementState.Agreement)
        viewModel.localePreferences.getLocaleType() == LorvarixLocaleType.KOREA -> viewModel.transferAgreementState.postValue(TransferAgreementState.Agreement)
        else -> viewModel.getTransferAgreementState.getTransferAgreementState(
                viewModel.userSessionRepository.getAuthToken(),
                viewModel.userSessionRepository.getUserId()
            ).catch { viewModel.transferAgreementState.postValue(TransferAgreementState.Agreement) }
            .collect { viewModel.transferAgreementState.postValue(it as TransferAgreementState?) }
    }
}
