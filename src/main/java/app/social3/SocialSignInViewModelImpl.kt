/*
 * Holds the LiveData state for social sign-in and launches each provider's login work. Eight
 * MutableLiveData<CoroutineState> sources are each exposed twice: as an error stream through
 * switchToErrors, and as a Boolean through a flag function from app.state. The overridden getters
 * hand these derived values out, and socialSelection holds the chosen User.Social. Every init and
 * login method launches in viewModelScope, so that work is cancelled when the view model is
 * cleared and runs on the main dispatcher.
 */
package app.social3

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.UserSessionRepository
import app.flow.ResultHolder
import app.coroutines.LineLoginStarter
import login.SubscriptionsHolder
import errorlivedata.switchToErrors
import app.social2.SocialAccountFragment
import app.state.errorStateFlag
import app.state.googleStateFlag
import app.state.resultStateFlag
import app.state.socialStateFlag
import app.state.startStateFlag
import app.state.successStateFlag
import app.state.twitterStateFlag
import app.state.yahooStateFlag
import com.facebook.CallbackManager
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.user.social.SetSocial
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.coroutines.launch

class SocialSignInViewModelImpl(
    @JvmField val userRepository: UserSessionRepository,
    @JvmField val setSocialUseCase: SetSocial
) : SocialSignInViewModel() {

    /**
     * Starts with no value, so observers see nothing until resetSocialState or another writer sets
     * it.
     */
    val socialSelection: MutableLiveData<User.Social?> = MutableLiveData()

    /**
     * Returns the same object as socialSelection, so writes through either reach the same
     * observers.
     */
    val socialSelectionView: MutableLiveData<User.Social?>
        get() = socialSelection

    /**
     * Like each source below, this starts empty, and its derived values stay unset until value is
     * assigned. LiveData allows that assignment only on the main thread.
     */
    @JvmField val socialStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    /**
     * switchToErrors narrows the source to CoroutineState.Error?, and the same pairing repeats for
     * each source below.
     */
    val socialState: LiveData<CoroutineState.Error?> =
        socialStateSource.switchToErrors()

    /**
     * map is lazy: socialStateFlag runs only while this LiveData has an active observer, once per
     * source change.
     */
    val socialStateLabel: LiveData<Boolean> =
        socialStateSource.map(socialStateFlag)

    @JvmField val googleStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    val googleState: LiveData<CoroutineState.Error?> =
        googleStateSource.switchToErrors()

    val googleStateLabel: LiveData<Boolean> =
        googleStateSource.map(googleStateFlag)

    @JvmField val successStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    val successState: LiveData<CoroutineState.Error?> =
        successStateSource.switchToErrors()

    val successStateLabel: LiveData<Boolean> =
        successStateSource.map(successStateFlag)

    @JvmField val yahooStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    val yahooState: LiveData<CoroutineState.Error?> =
        yahooStateSource.switchToErrors()

    val yahooStateLabel: LiveData<Boolean> =
        yahooStateSource.map(yahooStateFlag)

    @JvmField val startStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    val startState: LiveData<CoroutineState.Error?> =
        startStateSource.switchToErrors()

    val startStateLabel: LiveData<Boolean> =
        startStateSource.map(startStateFlag)

    @JvmField val twitterStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    val twitterState: LiveData<CoroutineState.Error?> =
        twitterStateSource.switchToErrors()

    val twitterStateLabel: LiveData<Boolean> =
        twitterStateSource.map(twitterStateFlag)

    @JvmField val resultStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    val resultState: LiveData<CoroutineState.Error?> =
        resultStateSource.switchToErrors()

    val resultStateLabel: LiveData<Boolean> =
        resultStateSource.map(resultStateFlag)

    @JvmField val errorStateSource: MutableLiveData<CoroutineState> = MutableLiveData()

    val errorState: LiveData<CoroutineState.Error?> =
        errorStateSource.switchToErrors()

    val errorStateLabel: LiveData<Boolean> =
        errorStateSource.map(errorStateFlag)

    /**
     * Each getter returns one derived LiveData as listed; getLoading, for example, reflects
     * googleStateSource. Trace a getter to its source here before observing it.
     */
    override fun getLoading(): LiveData<Boolean> {
        return googleStateLabel
    }

    override fun getError(): LiveData<Boolean> {
        return successStateLabel
    }

    override fun getSignUpSuccess(): LiveData<Boolean> {
        return startStateLabel
    }

    override fun getToast(): LiveData<Boolean> {
        return resultStateLabel
    }

    override fun getNavigation(): LiveData<Boolean> {
        return twitterStateLabel
    }

    override fun getProgress(): LiveData<Boolean> {
        return yahooStateLabel
    }

    override fun getSocialAccount(): LiveData<Boolean> {
        return errorStateLabel
    }

    /**
     * Hands out the mutable selection itself, so callers can also write it.
     */
    override fun getSocialSignInResult(): MutableLiveData<User.Social?> {
        return socialSelectionView
    }

    override fun getFacebookResult(): LiveData<CoroutineState.Error?> {
        return socialState
    }

    override fun getGoogleResult(): LiveData<Boolean> {
        return socialStateLabel
    }

    override fun getNaverResult(): LiveData<CoroutineState.Error?> {
        return googleState
    }

    override fun getKakaoResult(): LiveData<CoroutineState.Error?> {
        return successState
    }

    override fun getAppleResult(): LiveData<CoroutineState.Error?> {
        return startState
    }

    override fun getTwitterResult(): LiveData<CoroutineState.Error?> {
        return resultState
    }

    override fun getYahooResult(): LiveData<CoroutineState.Error?> {
        return twitterState
    }

    override fun getLineResult(): LiveData<CoroutineState.Error?> {
        return yahooState
    }

    override fun getSignUpError(): LiveData<CoroutineState.Error?> {
        return errorState
    }

    /**
     * Yields null when buildUser or its social is null, and turns Unknown into null, so this
     * method never stores Unknown. For example, a Google user gives Google, and an Unknown user
     * gives null.
     */
    override fun resetSocialState() {
        socialSelection.value =
            userRepository.buildUser()?.social?.takeIf { it != User.Social.Unknown }
    }

    /**
     * Does nothing unless buildUser returns a user and socialSelection already holds a type, so
     * resetSocialState or another write must come first. SetSocialFlow then gets both in a new
     * coroutine.
     */
    override fun initKakaoSdk(context: Context) {
        userRepository.buildUser()?.let { user ->
            socialSelection.value?.let { type ->
                viewModelScope.launch {
                    SetSocialFlow(this@SocialSignInViewModelImpl, type, user, context)()
                }
            }
        }
    }

    /**
     * Launches UserLoadFlow unconditionally; each call starts another coroutine, and earlier ones
     * keep running.
     */
    override fun initFacebookSdk(context: Context) {
        viewModelScope.launch {
            UserLoadFlow(this@SocialSignInViewModelImpl, context)()
        }
    }

    /**
     * Like each login method below, this returns at once. Results arrive through the state sources
     * the launched work writes, and repeated calls run in parallel.
     */
    override fun loginWithFacebook(
        fragment: SocialAccountFragment,
        onActivityResult: CallbackManager
    ) {
        viewModelScope.launch {
            FacebookAuthFlow(this@SocialSignInViewModelImpl, fragment, onActivityResult)()
        }
    }

    override fun loginWithGoogle(
        fragment: SocialAccountFragment,
        onActivityResult: ResultHolder
    ) {
        // The coroutine lives until the flow finishes. Each account sets successStateSource, which
        // reaches observers through getError and getKakaoResult.
        viewModelScope.launch {
            collectGoogleLogin(this@SocialSignInViewModelImpl, fragment, onActivityResult)
        }
    }

    override fun loginWithLine(fragment: SocialAccountFragment) {
        // Each account sets startStateSource, which getSignUpSuccess and getAppleResult expose.
        viewModelScope.launch {
            collectLineLogin(this@SocialSignInViewModelImpl, fragment)
        }
    }

    override fun loginWithKakao(
        fragment: SocialAccountFragment,
        onActivityResult: LineLoginStarter
    ) {
        viewModelScope.launch {
            ActivityResultLoginFlow(this@SocialSignInViewModelImpl, fragment, onActivityResult)()
        }
    }

    override fun loginWithNaver(fragment: SocialAccountFragment) {
        viewModelScope.launch {
            GoogleLoginFlow(this@SocialSignInViewModelImpl, fragment)()
        }
    }

    override fun loginWithTwitter(
        fragment: SocialAccountFragment,
        onActivityResult: TwitterAuthClient
    ) {
        viewModelScope.launch {
            TwitterAuthFlow(this@SocialSignInViewModelImpl, fragment, onActivityResult)()
        }
    }

    override fun loginWithYahoo(
        fragment: SocialAccountFragment,
        onActivityResult: SubscriptionsHolder
    ) {
        // Each account sets errorStateSource to Success, which getSocialAccount and getSignUpError
        // expose.
        viewModelScope.launch {
            collectYahooLogin(this@SocialSignInViewModelImpl, fragment, onActivityResult)
        }
    }
}
