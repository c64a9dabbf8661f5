package app.account2

import api.UserApiLegacy
import app.auth.UserSessionRepository
import app.factory2.ResponseOperatorSecond
import com.lorvarix.library.data.remote.response.BaseResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the server to mail a password reset to [email], under the session's current token. The
 * request runs on io and reports on the main thread; a failed response arrives as an error.
 */
internal fun UserApiLegacy.recoverPassword(session: UserSessionRepository, email: String): Single<BaseResponse> =
    Single.fromCallable { session.getAuthToken().bearerToken }
        .flatMap { token -> service.recoverPassword(token, "", email).lift(ResponseOperatorSecond()) }
        .let { @Suppress("UNCHECKED_CAST") (it as Single<BaseResponse>) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
