/*
 * Loads and exposes the user's transfer agreement state and checks the login session, reporting
 * both through LiveData and a callback. start() decides whether the session is usable and answers
 * through the callback. stop() fetches the agreement state and posts it to agreementState. Guests
 * and the KOREA locale never call the use case and get Agreement directly. setLoading() writes the
 * same Boolean LiveData that getAgreedState() returns.
 */
package app.agreement2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.domain.isms.GetTransferAgreementState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TransferAgreementViewModel(
    private val preferences: LocalePreferences,
    private val session: UserSessionRepository,
    private val agreementStateUseCase: GetTransferAgreementState
) : TransferAgreementViewModel2() {

    private val agreementState = MutableLiveData<TransferAgreementState>()
    private val agreementAccepted = MutableLiveData<Boolean>()
    /**
     * The load started by stop(); it is cancelled before each new one, so only the latest load
     * posts a state.
     */
    private var agreementJob: Job? = null

    override fun getErrorState(): MutableLiveData<TransferAgreementState> = agreementState
    override fun getAgreedState(): MutableLiveData<Boolean> = agreementAccepted

    override fun start(context: Context, callback: (Any?) -> Any?) {
        // Only user tokens collect the session flow. Each emission calls the callback, true only
        // for a value of true, so the callback can run more than once. A flow error reports false;
        // non-users get true at once.
        if (session.getAuthToken().isUser) {
            viewModelScope.launch {
                session.buildSessionFlow(context)
                    .catch { callback(false) }
                    .collect errorCollector@{
                        if (it == true) {
                            callback(true)
                            return@errorCollector
                        }
                        callback(false)
                    }
            }
        } else {
            callback(true)
        }
    }

    override fun setLoading(loading: Boolean) {
        agreementAccepted.value = loading
    }

    override fun stop() {
        agreementJob?.cancel()
        agreementJob = viewModelScope.launch {
            // A null from buildUser() counts as a guest.
            val isGuest = session.buildUser() == null
            if (isGuest) {
                agreementState.postValue(TransferAgreementState.Agreement)
                return@launch
            }
            when (preferences.getLocaleType()) {
                LorvarixLocaleType.KOREA -> agreementState.postValue(TransferAgreementState.Agreement)
                else -> {
                    // Failures of the use case flow fall back to Agreement; every emitted value is
                    // cast to TransferAgreementState.
                    agreementStateUseCase.getTransferAgreementState(
                        session.getAuthToken(),
                        session.getUserId()
                    ).catch { agreementState.postValue(TransferAgreementState.Agreement) }
                        .collect recentCollector@{
                            agreementState.postValue(it as TransferAgreementState)
                        }
                }
            }
        }
    }
}
