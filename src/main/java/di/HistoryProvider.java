/*
 * Dagger factory returning a new FirstViewModelFactory on each get call.
 */
package di;

import dagger.internal.Factory;
import app.statelive.FirstViewModelFactory;

public final class HistoryProvider implements Factory {

    public final HistoryFactoryModule factory;

    public HistoryProvider(HistoryFactoryModule historyFactoryModule) {
        this.factory = historyFactoryModule;
    }

    @Override
    public final Object get() {
        // getClass throws if the module is null, so it acts as a null check.
        this.factory.getClass();
        return new FirstViewModelFactory();
    }
}
