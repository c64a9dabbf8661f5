/*
 * Declares the contract a social sign-in screen works against. It has LiveData getters for
 * loading, progress, errors, toasts, navigation, sign-up outcome and each provider's result,
 * set-up methods for the Facebook and Kakao SDKs, one login method per provider, and a reset of
 * the social state. Every login method takes the SocialAccountFragment that starts it.
 */
package app.social3;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.coroutines.LineLoginStarter;
import app.flow.ResultHolder;
import app.social2.SocialAccountFragment;

import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import login.SubscriptionsHolder;

public abstract class SocialSignInViewModel extends ViewModel {
    public abstract LiveData getAppleResult();

    public abstract LiveData getError();

    public abstract LiveData getFacebookResult();

    public abstract LiveData getGoogleResult();

    public abstract LiveData getKakaoResult();

    public abstract LiveData getLineResult();

    public abstract LiveData getLoading();

    public abstract LiveData getNaverResult();

    public abstract LiveData getNavigation();

    public abstract LiveData getProgress();

    public abstract LiveData getSignUpError();

    public abstract LiveData getSignUpSuccess();

    public abstract LiveData getSocialAccount();

    /**
     * Unlike the other getters, this one exposes MutableLiveData, so callers can write the sign-in
     * result as well as observe it.
     */
    public abstract MutableLiveData getSocialSignInResult();

    public abstract LiveData getToast();

    public abstract LiveData getTwitterResult();

    public abstract LiveData getYahooResult();

    public abstract void initFacebookSdk(Context context);

    public abstract void initKakaoSdk(Context context);

    /**
     * Beyond the fragment, Facebook takes a CallbackManager, Google a ResultHolder, Kakao a
     * LineLoginStarter, Twitter a TwitterAuthClient and Yahoo a SubscriptionsHolder. Line and
     * Naver need only the fragment.
     */
    public abstract void loginWithFacebook(SocialAccountFragment socialAccountFragment, CallbackManager callbackManager);

    public abstract void loginWithGoogle(SocialAccountFragment socialAccountFragment, ResultHolder resultHolder);

    public abstract void loginWithKakao(SocialAccountFragment socialAccountFragment, LineLoginStarter lineLoginStarter);

    public abstract void loginWithLine(SocialAccountFragment socialAccountFragment);

    public abstract void loginWithNaver(SocialAccountFragment socialAccountFragment);

    public abstract void loginWithTwitter(SocialAccountFragment socialAccountFragment, TwitterAuthClient twitterAuthClient);

    public abstract void loginWithYahoo(SocialAccountFragment socialAccountFragment, SubscriptionsHolder subscriptionsHolder);

    public abstract void resetSocialState();
}
