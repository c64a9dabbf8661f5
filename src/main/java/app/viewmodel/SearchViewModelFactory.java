/*
 * Returns a new SearchViewModelImpl when SearchViewModel or a supertype is asked for; other
 * classes throw IllegalStateException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return new SearchViewModelImpl(0);
        }
        throw new IllegalStateException();
    }
}
