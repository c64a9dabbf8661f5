/*
 * Keeps a transfer-agreement screen's locale, done flag, request state and agreement result in
 * LiveData that the overrides expose. setAgreed runs the agreement flow with the session's token
 * and user id: its start and failure go into stateLiveData, and each emitted value passes through
 * AgreementCollector. The error LiveData is derived from stateLiveData, and a locale change clears
 * the done flag.
 */
package app.agreement3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.viewmodel.StateMatcher
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.isms.SetTransferAgreementState
import errorlivedata.switchToErrors
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class TransferAgreementViewModel(
    private val session: UserSessionRepository,
    private val setTransferAgreement: SetTransferAgreementState
) : TransferAgreementViewModel2() {

    /**
     * The running request, kept so that a new setAgreed call cancels it and only the latest choice
     * writes state.
     */
    private var updateJob: Job? = null

    private val localeLiveData: MutableLiveData<LorvarixLocaleType> =
        MutableLiveData(LorvarixLocaleType.KOREA)
    override fun getLocale(): LiveData<LorvarixLocaleType> = localeLiveData

    private val agreementLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun getDone(): MutableLiveData<Boolean> = agreementLiveData

    internal val stateLiveData: MutableLiveData<CoroutineState> = MutableLiveData()

    /**
     * The request's error, null while the state is no Error: the binding shows the error layout
     * on it.
     */
    private val errorStateLiveData = MediatorLiveData<CoroutineState.Error?>().apply {
        addSource(stateLiveData) { value = it as? CoroutineState.Error }
    }
    override fun getLoading(): MutableLiveData<CoroutineState.Error?> = errorStateLiveData
    /**
     * The request state; the screen's error observer and retry button read it.
     */
    override fun getError(): MutableLiveData<CoroutineState> = stateLiveData

    internal val agreementResultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override fun getAgreementState(): LiveData<Boolean> = agreementResultLiveData

    override fun selectLocale(locale: LorvarixLocaleType) {
        // Clears the done flag only when the locale really changes, and before the new locale is
        // published, so locale observers already see it false.
        if (localeLiveData.value != locale) agreementLiveData.value = false
        localeLiveData.value = locale
    }

    override fun setAgreed(agree : Boolean) {
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // onStart sets Start before the request runs; catch only sees failures upstream of it,
            // and its Error carries a retry that calls setAgreed again with the same choice,
            // replacing this job.
            setTransferAgreement.setTransferAgreementState(session.authToken, session.userId, agree)
                .onStart { stateLiveData.value = CoroutineState.Start }
                .catch { e -> stateLiveData.value = CoroutineState.Error(e) { this@TransferAgreementViewModel.setAgreed(agree) } }
                .collect(AgreementCollector(this@TransferAgreementViewModel) as kotlinx.coroutines.flow.FlowCollector<Any?>)
        }
    }

    override fun submit() {
        // Flips the done flag: true becomes false, false becomes true, and an unset value becomes
        // false.
        agreementLiveData.value = agreementLiveData.value?.not() ?: false
    }
}
