/*
 * Dagger factory whose get builds a new ViewModelFactory on every call, so no two callers share
 * one instance.
 */
package app.factory3;

import ui.viewmodel.ViewModelFactory;

public final class ReceiptSourceProvider implements dagger.internal.Factory {
    public final ApiHolder apiHolder;

    public ReceiptSourceProvider(ApiHolder apiHolder) {
        this.apiHolder = apiHolder;
    }

    @Override
    public final Object get() {
        return new ViewModelFactory();
    }
}
