/*
 * Runs social sign-in for the sign-in screen and tracks email and password input. signInWithSocial
 * picks a provider by the runtime type of its request and builds one Rx chain for it. The chain
 * takes the session auth token from errorResult and passes it, with the provider data, through a
 * step that must yield a UserWithToken. SocialLoginFunction's account steps then store that user,
 * and the outcome goes to SocialLoginResultHandler callbacks. Every subscription goes through
 * addDisposable, so clearDisposables ends it, and clearDisposables then also disposes scope.
 */
package app.signin

import android.accounts.AccountManager
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.UserApiLegacy
import app.auth.UserSessionRepository
import app.binding2.LocalePreferences
import app.comic4.ServerEnvironment
import app.common.CommonUtils
import app.core.rx.AppDispatchers
import app.core.rx.applySchedulers
import app.error.BaseViewModel
import app.ui.dialog.DetailDataErrorDetail
import app.ui.dialog.LorvarixAccountError
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.SNS
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.LineLoginInfo
import com.lorvarix.api.legacy.model.NaverLoginInfo
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.api.legacy.model.YahooLoginInfo
import com.lorvarix.library.data.core.AuthToken
import com.twitter.sdk.android.core.TwitterAuthToken
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import kotlin.properties.Delegates

/**
 * AppDispatchers is implemented by delegating to scope, and dispose2 is overridden below to
 * forward to scope explicitly.
 */
class SocialAccountViewModel(
        val repository: UserApiLegacy,
        val store: Store,
        val settings: ServerEnvironment,
        val accountManager: AccountManager,
        val userRepository: PreferenceHolder,
        private val localePreferences: LocalePreferences,
        private val scope: AppDispatchers,
        userSessionRepository: UserSessionRepository
) : BaseViewModel(), AppDispatchers by scope {

    /**
     * This is lateinit and is set only in the Google branch of signInWithSocial, and
     * SocialLoginFunction's Google step reads it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleAccount: GoogleSignInAccount

    var yahooLoginInfo: YahooLoginInfo? = null

    var facebookLoginResult: LoginResult? = null

    var naverLoginInfo: NaverLoginInfo? = null

    lateinit var lineLoginInfo: LineLoginInfo

    var kakaoLoginInfo: KakaoLoginInfo? = null

    var twitterAuthToken: TwitterAuthToken? = null

    /**
     * These three flags are computed once from localePreferences.locale at construction, and a
     * later locale change does not update them; for Locale.KOREA, koreaUser starts true, japanUser
     * false and notKoreaUser false.
     */
    val koreaUser = ObservableField<Boolean>(localePreferences.locale == Locale.KOREA)
    val japanUser = ObservableField<Boolean>(localePreferences.locale == Locale.JAPAN)

    val notKoreaUser = ObservableField<Boolean>(localePreferences.locale != Locale.KOREA)

    private val _email = MutableLiveData<String>()
    val email: LiveData<String>
        get() = _email

    private val _password = MutableLiveData<String>()
    val password: LiveData<String>
        get() = _password

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    /** The provider and user id of a finished social sign-in. */
    val signInResult = MutableLiveData<Pair<SNS, String>>()

    /** The provider and user id of a social sign-up (a new account). */
    val signUpResult = MutableLiveData<Pair<SNS, String>>()

    /** Set once a social sign-in or sign-up has completed. */
    val event = MutableLiveData<Unit>()

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Each string pushed here is paired by the zip in init with one string from
     * passwordInputListener.
     */
    val emailInputListener = PublishSubject.create<String>()

    val passwordInputListener = PublishSubject.create<String>()

    /**
     * Starts false and changes only when the zip in init emits a result.
     */
    val canSubmit = ObservableField<Boolean>(false)

    /** The SNS of the last sign-in on this device, SNS.None when there was none. */
    val standBackUseCase = MutableLiveData<SNS>()

    /**
     * zip pairs the nth email with the nth password, so canSubmit changes only once both subjects
     * have emitted equally often: emails "a" and "ab" with one password "x" give a single true for
     * ("a","x"), and the next result waits for a second password. SignInCallbackAdapter type 1
     * writes each result into canSubmit on the main thread.
     */
    init {
        addDisposable(
            Observable.zip(
                emailInputListener,
                passwordInputListener,
                BiFunction<String, String, Boolean> { email, password ->
                    email.isNotEmpty() && password.isNotEmpty()
                }
            ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = SignInCallbackAdapter(canSubmit, 1))
        )
    }

    /**
     * The observer callback ignores every change, so this acts as a plain var that holds SNS.Email
     * until setSignInRequestType runs.
     */
    private var _signInRequestType by Delegates.observable(SNS.Email) { _, _, _ -> }

    val signInRequestType: SNS
        get() = _signInRequestType

    // Auth token every social sign-in starts from; fails when none is available
    private val errorResult: Single<AuthToken> by lazy {
        // defer reads the session token again on every subscription, so each sign-in sees the
        // current token.
        Single.defer { userSessionRepository.authToken?.let { Single.just(it) } ?: detailDataNotValidError() }
    }

    /**
     * Clears this view model's own disposables through BaseViewModel first, then has scope dispose
     * as well.
     */
    override fun clearDisposables() {
        super.clearDisposables()
        scope.dispose2()
    }

    override fun dispose2() {
        scope.dispose2()
    }

    /**
     * Dispatches on the runtime type of request, and a type that matches no branch does nothing.
     * Each SocialLoginMapper gets its own index from 0 to 5 together with deviceId, except for
     * Google, where deviceId becomes SocialLoginFunction's providerKey. The casts applied to
     * SocialLoginFunction change only its static type, because generics are erased and the object
     * is still called through invoke.
     */
    @Suppress("UNCHECKED_CAST")
    fun signInWithSocial(
        request: Any,
        deviceId: String
    ) {
        when (request) {
            is LoginResult -> {
                val sns = SNS.Facebook
                CommonUtils.logCrashlytics("[SocialAccountViewModel] Start Facebook Login")
                // Chain order: errorResult gives the token or fails. The mapper result is cast by
                // map, which turns a non-UserWithToken into a ClassCastException error.
                // SocialLoginFunction type 1 then saves the account under "facebook_pw" and
                // re-emits the same user. LoginCompletionHandler runs on subscribe, and
                // DismissRunnable runs after success, error or disposal. By RxKotlin's
                // Single.subscribeBy parameter order, the first handler is onError and the second
                // is onSuccess.
                addDisposable(
                    errorResult
                        .flatMap(SocialLoginMapper(this, request, deviceId, 0))
                        .map { it as UserWithToken }
                        .flatMap(SocialLoginFunction(this, "facebook_pw", 1) as (UserWithToken) -> Single<UserWithToken>)
                        .applySchedulers()
                        .doOnSubscribe(LoginCompletionHandler(this, 0))
                        .doFinally(DismissRunnable(this, 0))
                        .subscribeBy(
                            SocialLoginResultHandler(sns, this),
                            SocialLoginResultHandler(this, sns, 1)
                        )
                )
            }
            is NaverLoginInfo -> {
                val sns = SNS.Naver
                CommonUtils.logCrashlytics("[SocialAccountViewModel] Start Naver Login")
                // Same chain as the Facebook branch, with mapper index 1 and the "naver_pw" key.
                addDisposable(
                    errorResult
                        .flatMap(SocialLoginMapper(this, request, deviceId, 1))
                        .map { it as UserWithToken }
                        .flatMap(SocialLoginFunction(this, "naver_pw", 1) as (UserWithToken) -> Single<UserWithToken>)
                        .applySchedulers()
                        .doOnSubscribe(LoginCompletionHandler(this, 0))
                        .doFinally(DismissRunnable(this, 0))
                        .subscribeBy(
                            SocialLoginResultHandler(sns, this),
                            SocialLoginResultHandler(this, sns, 1)
                        )
                )
            }
            is TwitterAuthToken -> {
                val sns = SNS.Twitter
                CommonUtils.logCrashlytics("[SocialAccountViewModel] Start Twitter Login")
                // Same chain, with mapper index 2 and the "twitter_pw" key.
                addDisposable(
                    errorResult
                        .flatMap(SocialLoginMapper(this, request, deviceId, 2))
                        .map { it as UserWithToken }
                        .flatMap(SocialLoginFunction(this, "twitter_pw", 1) as (UserWithToken) -> Single<UserWithToken>)
                        .applySchedulers()
                        .doOnSubscribe(LoginCompletionHandler(this, 0))
                        .doFinally(DismissRunnable(this, 0))
                        .subscribeBy(
                            SocialLoginResultHandler(sns, this),
                            SocialLoginResultHandler(this, sns, 1)
                        )
                )
            }
            is YahooLoginInfo -> {
                val sns = SNS.Yahoo
                CommonUtils.logCrashlytics("[SocialAccountViewModel] Start Yahoo Login")
                // Same chain, with mapper index 3 and the "yahoo_pw" key.
                addDisposable(
                    errorResult
                        .flatMap(SocialLoginMapper(this, request, deviceId, 3))
                        .map { it as UserWithToken }
                        .flatMap(SocialLoginFunction(this, "yahoo_pw", 1) as (UserWithToken) -> Single<UserWithToken>)
                        .applySchedulers()
                        .doOnSubscribe(LoginCompletionHandler(this, 0))
                        .doFinally(DismissRunnable(this, 0))
                        .subscribeBy(
                            SocialLoginResultHandler(sns, this),
                            SocialLoginResultHandler(this, sns, 1)
                        )
                )
            }
            is GoogleSignInAccount -> {
                val sns = SNS.Google
                CommonUtils.logCrashlytics("[SocialAccountViewModel] Start Google Login")
                // Stored before the chain is built, because SocialLoginFunction type 3 reads
                // googleAccount.idToken once the token arrives.
                this.googleAccount = request

                // Unlike the other branches there is no SocialLoginMapper: SocialLoginFunction
                // type 3 falls into its else branch and calls loginWithGoogle with the token.
                addDisposable(
                    errorResult
                        .flatMap(SocialLoginFunction(this, deviceId, 3) as (AuthToken) -> Single<UserWithToken>)
                        .map { it as UserWithToken }
                        .flatMap(SocialLoginFunction(this, "google_pw", 1) as (UserWithToken) -> Single<UserWithToken>)
                        .applySchedulers()
                        .doOnSubscribe(LoginCompletionHandler(this, 0))
                        .doFinally(DismissRunnable(this, 0))
                        .subscribeBy(
                            SocialLoginResultHandler(sns, this),
                            SocialLoginResultHandler(this, sns, 1)
                        )
                )
            }
            is LineLoginInfo -> {
                val sns = SNS.Line
                CommonUtils.logCrashlytics("[SocialAccountViewModel] Start LINE Login")
                // Kept on the view model before subscribing, and LINE uses mapper index 4.
                lineLoginInfo = request
                addDisposable(
                    errorResult
                        .flatMap(SocialLoginMapper(this, request, deviceId, 4))
                        .map { it as UserWithToken }
                        .flatMap(SocialLoginFunction(this, "line_pw", 1) as (UserWithToken) -> Single<UserWithToken>)
                        .applySchedulers()
                        .doOnSubscribe(LoginCompletionHandler(this, 0))
                        .doFinally(DismissRunnable(this, 0))
                        .subscribeBy(
                            SocialLoginResultHandler(sns, this),
                            SocialLoginResultHandler(this, sns, 1)
                        )
            )
            }

            is KakaoLoginInfo -> {
                val sns = SNS.Kakao
                CommonUtils.logCrashlytics("[SocialAccountViewModel] Start Kakao Login")
                // Kept the same way as lineLoginInfo, and Kakao uses mapper index 5.
                kakaoLoginInfo = request
                addDisposable(
                    errorResult
                        .flatMap(SocialLoginMapper(this, request, deviceId, 5))
                        .map { it as UserWithToken }
                        .flatMap(SocialLoginFunction(this, "kakao_pw", 1) as (UserWithToken) -> Single<UserWithToken>)
                        .applySchedulers()
                        .doOnSubscribe(LoginCompletionHandler(this, 0))
                        .doFinally(DismissRunnable(this, 0))
                        .subscribeBy(
                            SocialLoginResultHandler(sns, this),
                            SocialLoginResultHandler(this, sns, 1)
                        )
            )
            }
        }
    }

    /** The stored auth token every sign-in and sign-up chain starts from. */
    fun authTokenSource(): Single<AuthToken> = errorResult

    /**
     * SocialLoginFunction type 0 calls this right after it starts a Naver sign-in.
     */
    fun setSignInRequestType(sns: SNS) {
        _signInRequestType = sns
    }

    /**
     * errorResult emits this failure when userSessionRepository has no auth token, so the mapper
     * and the later steps never run.
     */
    fun detailDataNotValidError(): Single<AuthToken> =
        Single.error(
            LorvarixAccountError(DetailDataErrorDetail.DETAIL_DATA_NOT_VALID)
        )
}
