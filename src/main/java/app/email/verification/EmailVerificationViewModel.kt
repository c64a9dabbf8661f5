/*
 * Backs an email verification screen through the LiveData its base class declares: the user, a
 * code-sent flag, an error state and a message. resetState runs SendEmailVerificationCode in
 * viewModelScope with the session's token, user id and email, and maps the flow's start, failure
 * and emitted values onto those LiveData. sendCode only publishes userSession.buildUser() into
 * email.
 */
package app.email.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.user.email.SendEmailVerificationCode
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import errorlivedata.switchToErrors
import app.email.verification.BaseEmailVerificationViewModel as EmailViewModelBase

class EmailVerificationViewModel(
    private val userSession: UserSessionRepository,
    private val sendEmailVerificationCode: SendEmailVerificationCode,
) : EmailViewModelBase() {

    private val emailData: MutableLiveData<User?> = MutableLiveData()
    /**
     * email and getUser() return the same emailData object.
     */
    val email: MutableLiveData<User?>
        get() = emailData
    override fun getUser(): LiveData<User?> = emailData
    private val stateData: MutableLiveData<CoroutineState> = MutableLiveData()
    private val codeSentData: MutableLiveData<Boolean> = MutableLiveData()
    override fun getCodeSent(): MutableLiveData<Boolean> = codeSentData
    /**
     * Typed to CoroutineState.Error or null, so the Start and Success values written to stateData
     * reach the screen only as switchToErrors maps them.
     */
    private val errorState: LiveData<CoroutineState.Error?> = stateData.switchToErrors()
    override fun getState(): LiveData<CoroutineState.Error?> = errorState
    private val messageData: MutableLiveData<String> = MutableLiveData()
    override fun getError(): MutableLiveData<String> = messageData

    /** The address of the signed-in account, which the verification screen is opened for. */
    override fun getEmailHolder(): String? = userSession.getLegacyUser()?.email

    override fun sendCode() {
        k_2.setValueOnAnyThread(email, userSession.buildUser())
    }

    override fun resetState() {
        viewModelScope.launch {
            val token = userSession.authToken
            val userId = userSession.userId
            // If there is no legacy user or it has no email, the request still goes out with an
            // empty string.
            val email = userSession.getLegacyUser()?.email ?: ""
            sendEmailVerificationCode.sendEmailVerificationCode(token, userId, email, null)
                .onStart {
                    // Start is set before the upstream flow begins.
                    k_2.setValueOnAnyThread(stateData, CoroutineState.Start)
                }
                .catch {
                    // A failure lands here, and collect then sees no value, so codeSentData keeps
                    // its previous value.
                    k_2.setValueOnAnyThread(stateData, CoroutineState.Error(it, null))
                }.collect {
                    // Each emitted value is cast to String? and posted as the message, then state
                    // becomes Success and codeSentData true; a flow that emits several values
                    // repeats all three steps.
                    messageData.postValue(it as String?)
                    k_2.setValueOnAnyThread(stateData, CoroutineState.Success)
                    k_2.setValueOnAnyThread(codeSentData, true)
                }
        }
    }
}
