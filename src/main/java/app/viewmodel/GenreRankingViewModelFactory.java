/*
 * Returns a new GenreRankingViewModelImpl when GenreRankingViewModel or a supertype is asked for;
 * any other class throws IllegalStateException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class GenreRankingViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(GenreRankingViewModel.class)) {
            return new GenreRankingViewModelImpl(0);
        }
        throw new IllegalStateException();
    }
}
