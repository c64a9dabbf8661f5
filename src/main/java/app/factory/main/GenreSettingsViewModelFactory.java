/*
 * Dagger factory binding that stores its module and returns a new
 * app.viewmodel.SearchViewModelFactory, built with no arguments, on every get() call.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

import app.viewmodel.SearchViewModelFactory;

public final class GenreSettingsViewModelFactory implements Factory {

    @NonNull
    public final GenreSettingsModule module;

    public GenreSettingsViewModelFactory(@NonNull GenreSettingsModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new SearchViewModelFactory();
    }

}
