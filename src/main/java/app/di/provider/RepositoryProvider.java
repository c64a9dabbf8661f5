/*
 * Wires one presenter provider from a sign-up step and a ComponentProvider over the AppComponent.
 * Dagger's DoubleCheck memoizes it, so the presenter is built only on the first get().
 */
package app.di.provider;

import app.component.AppComponent;

import app.di12.DataSourceProvider;

import app.di3.ComponentProvider;

import app.signup.SignUpStep;

public final class RepositoryProvider {
    public javax.inject.Provider presenter;

    public RepositoryProvider(SignUpStep signUpStep, AppComponent appComponent) {
        ComponentProvider componentProvider = new ComponentProvider(appComponent, 20);
        this.presenter = dagger.internal.DoubleCheck.provider(new DataSourceProvider(signUpStep, componentProvider, 7));
    }
}
