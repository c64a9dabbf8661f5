/*
 * Returns a new AliasViewModel when the requested class is ViewerActionViewModel or one of its
 * supertypes; any other class, including a subtype, gets IllegalStateException.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.Intrinsics;

public final class AliasViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (cls.isAssignableFrom(ViewerActionViewModel.class)) {
            return new AliasViewModel();
        }
        throw new IllegalStateException();
    }

}
