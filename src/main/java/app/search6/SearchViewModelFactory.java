/*
 * A factory that returns a DefaultSearchViewModel when the requested class is SearchViewModel2 or
 * one of its supertypes, and throws IllegalStateException for any other class.
 */
package app.search6;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di7.Intrinsics;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (cls.isAssignableFrom(SearchViewModel2.class)) {
            return new DefaultSearchViewModel();
        }
        throw new IllegalStateException();
    }
}
