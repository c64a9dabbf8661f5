/*
 * Returns a TextHolder(0) only when the requested class is BaseViewModelA or one of its
 * supertypes, and throws otherwise.
 */
package app.statelive;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di7.Intrinsics;

public final class FirstViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A concrete subclass of BaseViewModelA fails this test, while ViewModel.class passes it.
        if (modelClass.isAssignableFrom(BaseViewModelA.class)) {
            return new TextHolder(0);
        }
        throw new IllegalStateException();
    }
}
