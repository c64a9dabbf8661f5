/*
 * Returns a PageTextHolder(0) only when the requested class is BaseViewModelB or one of its
 * supertypes, and throws otherwise.
 */
package app.statelive;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di7.Intrinsics;

public final class SecondViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A concrete subclass of BaseViewModelB fails this test, while ViewModel.class passes it.
        if (modelClass.isAssignableFrom(BaseViewModelB.class)) {
            return new PageTextHolder(0);
        }
        throw new IllegalStateException();
    }
}
