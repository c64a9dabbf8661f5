/*
 * Dagger factory binding that stores its module and returns a new RankingViewModelFactory2, built
 * with no arguments, on every get() call.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import app.viewmodel.RankingViewModelFactory2;

public final class ExcludedGenresViewModelFactory implements Factory {

    public ExcludedGenresViewModelFactory(@NonNull ExcludedGenresModule module) {
        this.module = module;
    }

    @NonNull
    public final ExcludedGenresModule module;

    @Override
    public Object get() {
        return new RankingViewModelFactory2();
    }

}
