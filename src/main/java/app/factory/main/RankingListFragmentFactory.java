/*
 * Dagger factory binding that stores a ComponentBase and returns a new RankingViewModelFactory,
 * built through its no-argument constructor, on every get() call.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import app.viewmodel.RankingViewModelFactory;

public final class RankingListFragmentFactory implements Factory {

    public RankingListFragmentFactory(@NonNull ComponentBase component) {
        this.component = component;
    }

    @NonNull
    public final ComponentBase component;

    @Override
    public Object get() {
        return new RankingViewModelFactory();
    }
}
