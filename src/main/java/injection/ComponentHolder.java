package injection;

import android.content.Context;

import app.collections3.NavigationTracker;
import app.comics.list.GenreViewModel;
import app.component.AppComponent;
import app.component.AppComponentsKt;
import app.core.di.ComponentProvider;
import app.core.rx.AppCoroutineScope;
import app.di7.ServiceProvider;
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule;
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule_ProvideGetGenresFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The pre-subscriptions screen's component: the app component it takes its shared bindings from
 * (service), and the provider of its view model (a new one, with its own coroutine scope, on every
 * get()), built from the session, the event and pre-subscription services and the genre use case.
 */
public final class ComponentHolder {
    public final AppComponent service;
    public final Provider<GenreViewModel> viewModelProvider;

    @SuppressWarnings("unchecked")
    public ComponentHolder(NavigationTracker module, AppComponent service) {
        this.service = service;
        Provider scopeProvider = AppCoroutineScope::new;
        Provider userSessionProvider = new ComponentProvider(service, 0);
        Provider eventApiProvider = new ComponentProvider(service, 15);
        Provider soltaBexApiProvider = new ComponentProvider(service, 17);
        Provider getGenresProvider = DoubleCheck.provider(new GetGenresActivityModule_ProvideGetGenresFactory(
                new GetGenresActivityModule(), new ServiceProvider(service, 16)));
        this.viewModelProvider = new app.provider.ComponentProvider(module, scopeProvider, userSessionProvider,
                eventApiProvider, soltaBexApiProvider, getGenresProvider, 1);
    }

    /** Null when the context's application holds no app component. */
    public static ComponentHolder create(Context context) {
        AppComponent appComponent = AppComponentsKt.getAppComponent(context);
        if (appComponent == null) {
            return null;
        }
        return new ComponentHolder(new NavigationTracker(), appComponent);
    }
}
