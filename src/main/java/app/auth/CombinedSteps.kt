package app.auth

import android.content.Context
import app.flow.LogoutCollector
import com.facebook.login.LoginManager
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The sign-out steps of UserSessionRepository.buildCombinedFlow, one provider each. Every step
 * emits true once its sign-out has been started; errors are swallowed, so a failed step emits
 * nothing and later steps never receive a value.
 */
object CombinedClientStep {
    /** Logs out of Facebook through the LoginManager instance. */
    fun next(): Flow<Any> = flow<Boolean> {
        LoginManager.getInstance().logOut()
        emit(true)
    }.catch { }
}

object CombinedContextStep {
    /** Logs out of the LINE client. */
    fun next(context: Context): Flow<Any> = flow<Boolean> {
        LogoutCollector(this, context, 1).emit(false)
    }.catch { }
}

object CombinedContextFollowUp {
    /** Logs out of the Naver ID sign-in SDK. */
    fun next(context: Context): Flow<Any> = flow<Boolean> {
        NaverIdLoginSDK.logout()
        emit(true)
    }.catch { }
}

object CombinedContextFinish {
    /** Signs out of Google. */
    fun next(context: Context): Flow<Any> = flow<Boolean> {
        LogoutCollector(this, context, 0).emit(false)
    }.catch { }
}

object CombinedFinish {
    /** Emits a single true and returns. */
    fun next(): Flow<Any> = flow<Boolean> {
        emit(true)
    }
}
