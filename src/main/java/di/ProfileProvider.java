/*
 * Dagger factory that builds a new ThirdViewModelFactory every time get is called.
 */
package di;

import dagger.internal.Factory;
import app.statelive.ThirdViewModelFactory;

public final class ProfileProvider implements Factory {

    public final PreferenceStore factory;

    public ProfileProvider(PreferenceStore preferenceStore) {
        this.factory = preferenceStore;
    }

    @Override
    public final Object get() {
        // Touching the store through getClass fails fast when it is null.
        this.factory.getClass();
        return new ThirdViewModelFactory();
    }
}
