package app.factory.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.BaseGenreSelectionViewModel;
import app.viewmodel.GenreSelectionViewModel;

import dagger.internal.Factory;

/**
 * Binding for the factory of the genre and ranking type selection that a concept ranking shares
 * with its lists. The selection needs no dependencies, so the module is only kept.
 */
public final class GenreListViewModelFactory implements Factory {

    @NonNull
    public final GenreListModule module;

    public GenreListViewModelFactory(@NonNull GenreListModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (!modelClass.isAssignableFrom(BaseGenreSelectionViewModel.class)) {
                    throw new IllegalStateException();
                }
                return (T) new GenreSelectionViewModel();
            }
        };
    }
}
