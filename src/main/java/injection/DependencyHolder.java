package injection;

import app.collections3.NavigationTracker;
import app.component.AppComponent;
import app.component.AppComponent2;
import app.core.rx.AppCoroutineScope;
import app.di.provider3.DependencyProvider;
import app.pushsettings.di.PushSettingsModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The push agreement dialog's component: the app component it takes its shared bindings from,
 * and the provider of its PushAgreementViewModel (a new one, with its own coroutine scope, on
 * every get()).
 */
public final class DependencyHolder {
    public final AppComponent component;
    public final Provider viewModelProvider;

    public DependencyHolder(NavigationTracker module, AppComponent component) {
        module.getClass();
        this.component = component;
        Provider scopeProvider = AppCoroutineScope::new;
        Provider pushRepositoryProvider = () -> ((AppComponent2) component).pushApiProvider.get();
        Provider userSessionProvider = DoubleCheck.provider(component::getUserSessionRepository);
        this.viewModelProvider = new DependencyProvider(new PushSettingsModule(), scopeProvider, pushRepositoryProvider,
                userSessionProvider, 2);
    }
}
