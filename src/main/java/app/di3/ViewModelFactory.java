/*
 * Creates a new PasswordRegistrationViewModel on each get call. It takes a session repository and
 * a VerificationApi from two injected providers, after checking that none of the inputs is null.
 */
package app.di3;

import account.settings.PasswordRegistrationViewModel;

import app.push2.AppVersionApi;
import app.push2.VerificationApi;

import app.auth.UserSessionRepository;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import app.signup.SignUpStep;

import settings2.AccountSettingsIntents;


/**
 * Builds a PasswordRegistrationViewModel (index 0, the one callers pass; the sign-up view model
 * branch of another version is left out).
 */
public final class ViewModelFactory implements Factory {
    public final int index;
    /**
     * Held as Object and cast to AccountSettingsIntents in get, so any other type fails there with
     * ClassCastException.
     */
    public final Object module;
    /**
     * Must supply a UserSessionRepository; secondProvider must supply a VerificationApi.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ViewModelFactory(Object module, Provider firstProvider, Provider secondProvider, int index) {
        this.index = index;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The switch has only a default branch, so every index, including the 0 that
        // ServiceContainer passes, builds the same view model.
        switch(index) {
            default:
                AccountSettingsIntents accountSettingsIntents = (AccountSettingsIntents)module;
                UserSessionRepository userViewModel = (UserSessionRepository)firstProvider.get();
                VerificationApi verificationApi = (VerificationApi)secondProvider.get();

                // Calling getClass throws NullPointerException when module is null, before any
                // view model is built.
                accountSettingsIntents.getClass();
                // The Kotlin parameter checks throw, naming the dependency in the message, if
                // either one is null.
                Intrinsics.checkNotNullParameter(userViewModel, "userViewModel");
                Intrinsics.checkNotNullParameter(verificationApi, "verificationApi");
                return new PasswordRegistrationViewModel(userViewModel, verificationApi);
        }
    }
}
