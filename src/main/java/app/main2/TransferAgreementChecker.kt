package app.main2

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.isms.TransferAgreementState
import kotlinx.coroutines.flow.catch

class TransferAgreementChecker(private val viewModel: MainViewModel2) {
    /**
     * Signed-out users and the Korea locale get Agreement without a request. A failed lookup also
     * falls back to Agreement. postValue allows this to run off the main thread.
     */
    suspend operator fun invoke() = when {
        viewModel.appStateHolder.buildUser() == null -> viewModel.transferAgreementState.postValue(TransferAgreementState.Agreement)
        viewModel.localeProvider.getLocaleType() == LorvarixLocaleType.KOREA -> viewModel.transferAgreementState.postValue(TransferAgreementState.Agreement)
        else -> viewModel.getTransferAgreementState(
                viewModel.appStateHolder.getAuthToken(),
                viewModel.appStateHolder.getUserId()
            ).catch { viewModel.transferAgreementState.postValue(TransferAgreementState.Agreement) }
            .collect { viewModel.transferAgreementState.postValue(it) }
    }
}
