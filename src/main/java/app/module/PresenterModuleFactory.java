package app.module;

import app.binding2.LocalePreferences;
import app.terms.TermsViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binding of the terms screen's view-model factory: a new TermsViewModelFactory on the app locale
 * on every get().
 */
public final class PresenterModuleFactory implements Factory {
    public final PresenterModule module;
    public final Provider localeProvider;

    public PresenterModuleFactory(PresenterModule module, Provider localeProvider) {
        this.module = module;
        this.localeProvider = localeProvider;
    }

    @Override
    public Object get() {
        return new TermsViewModelFactory((LocalePreferences) localeProvider.get());
    }
}
