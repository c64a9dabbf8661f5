package presenter;

import badge.BadgeFactory;

import common.ComponentSwitchingProvider;

import app.component.AppComponent;

import inject.InstanceProvider;

import presenterfactory.SwitchingPresenterFactory;

import presentermodule.PresenterModule;

import scope.ScopedProvider;

import staticprovider.StaticProvider;

public final class PresenterProviders {
    public InstanceProvider presenterProvider;

    public PresenterProviders(PresenterModule module, AppComponent appComponent) {
        // Four dependencies come from appComponent by number, 23 down to 20. Their order matches
        // the SwitchingPresenterFactory parameters, so swapping numbers swaps dependencies.
        ComponentSwitchingProvider firstDependency = new ComponentSwitchingProvider(appComponent, 23);
        ComponentSwitchingProvider secondDependency = new ComponentSwitchingProvider(appComponent, 22);
        ComponentSwitchingProvider thirdDependency = new ComponentSwitchingProvider(appComponent, 21);
        ComponentSwitchingProvider fourthDependency = new ComponentSwitchingProvider(appComponent, 20);
        StaticProvider defaultProvider = BadgeFactory.instance;
        // The factory is wrapped in ScopedProvider.of, like the other injected providers.
        presenterProvider = ScopedProvider.of(new SwitchingPresenterFactory(module, defaultProvider, firstDependency, secondDependency, thirdDependency, fourthDependency, 3));
    }
}
