/*
 * Builds one presenter provider and keeps it in presenterProvider. It is built from the module,
 * the shared BadgeFactory instance and four ComponentSwitchingProviders bound to the AppComponent.
 * DoubleCheck wraps the factory, so repeated get calls return one presenter, created on first use.
 */
package presenter;

import badge.BadgeFactory;

import common.ComponentSwitchingProvider;

import app.component.AppComponent;

import javax.inject.Provider;

import presenterfactory.SwitchingPresenterFactory;

import presentermodule.PresenterModule;

import dagger.internal.DoubleCheck;

import app.comic3.StaticProvider;

public final class PresenterProviders {
    public Provider presenterProvider;

    public PresenterProviders(PresenterModule module, AppComponent appComponent) {
        // Each switching provider gets its own integer, passed through unchanged. The factory
        // receives them in the order declared here, so swapping two lines swaps what the factory
        // gets.
        ComponentSwitchingProvider firstDependency = new ComponentSwitchingProvider(appComponent, 23);
        ComponentSwitchingProvider secondDependency = new ComponentSwitchingProvider(appComponent, 22);
        ComponentSwitchingProvider thirdDependency = new ComponentSwitchingProvider(appComponent, 21);
        ComponentSwitchingProvider fourthDependency = new ComponentSwitchingProvider(appComponent, 20);
        StaticProvider defaultProvider = BadgeFactory.instance;
        // The factory is wrapped in DoubleCheck.provider, like the other injected providers.
        presenterProvider = DoubleCheck.provider(new SwitchingPresenterFactory(module, defaultProvider, firstDependency, secondDependency, thirdDependency, fourthDependency, 3));
    }
}
