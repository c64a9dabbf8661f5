/*
 * Wires the ZaldaRo feature's providers from an AppComponent at construction. Two
 * DependencyProvider instances, with indices 18 and 17, are made from the app component. The one
 * with 17 feeds a memoized repository provider that both the set-preference and
 * get-state-preference factories share. Those two, the 18 provider and the ZaldaRoDependencies
 * together feed a ZaldaRoStateProvider, held memoized in zaldaRoUseCase.
 */
package series.recent;

import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule;
import com.lorvarix.library.data.series.recent.di.ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory;
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule;
import com.lorvarix.library.domain.series.recent.di.GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory;
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule;
import com.lorvarix.library.domain.series.recent.di.SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory;
import app.component.AppComponent;
import app.di14.DependencyProvider;
import javax.inject.Provider;
import app.series.recent.ZaldaRoDependencies;
import app.series.recent.ZaldaRoStateProvider;
import dagger.internal.DoubleCheck;

public final class ZaldaRoComponent implements ZaldaRoComponentBase {

    /**
     * Stored unwrapped, unlike the other providers, so no DoubleCheck cache sits in front of it.
     */
    public DependencyProvider zaldaRoProvider;

    /**
     * Memoized by DoubleCheck, so the two preference factories built on it share one repository
     * instance.
     */
    public Provider zaldaRoRepositoryProvider;

    public Provider setZaldaRoPreferenceProvider;

    public Provider getStateZaldaRoPreferenceProvider;

    public Provider zaldaRoUseCase;

    public ZaldaRoComponent(ZaldaRoDependencies zaldaRoDependencies, SetZaldaRoPreferenceModule setZaldaRoPreferenceModule,
            GetStateZaldaRoPreferenceModule getStateZaldaRoPreferenceModule, ZaldaRoRepositoryModule zaldaRoRepositoryModule,
            AppComponent appComponent) {
        zaldaRoProvider = new DependencyProvider(appComponent, 18);
        DependencyProvider repositoryDependency = new DependencyProvider(appComponent, 17);
        // Built first because both preference factories take it. The get-state factory rereads
        // this field, which would still be null if this assignment moved later.
        Provider repository = zaldaRoRepositoryProvider = DoubleCheck.provider(
                new ZaldaRoRepositoryModule_ProvideZaldaRoRepositoryFactory(zaldaRoRepositoryModule, repositoryDependency));
        this.setZaldaRoPreferenceProvider = DoubleCheck.provider(
                new SetZaldaRoPreferenceModule_ProvideSetZaldaRoPreferenceFactory(setZaldaRoPreferenceModule, repository));
        Provider recentRepository = zaldaRoRepositoryProvider;
        Provider getStatePreference = getStateZaldaRoPreferenceProvider = DoubleCheck.provider(
                new GetStateZaldaRoPreferenceModule_ProvideGetStateZaldaRoPreferenceFactory(getStateZaldaRoPreferenceModule,
                        recentRepository));
        DependencyProvider dependencies = zaldaRoProvider;
        Provider setPreference = this.setZaldaRoPreferenceProvider;
        // Assigned last, once both preference providers exist; its arguments are read from the
        // fields and locals set above.
        zaldaRoUseCase = DoubleCheck.provider(
                new ZaldaRoStateProvider(zaldaRoDependencies, dependencies, setPreference, getStatePreference));
    }
}
