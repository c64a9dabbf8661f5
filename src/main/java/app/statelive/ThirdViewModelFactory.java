/*
 * Returns a MessageTextHolder(0) only when the requested class is BaseViewModelC or one of its
 * supertypes, and throws otherwise.
 */
package app.statelive;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di7.Intrinsics;

public final class ThirdViewModelFactory implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A concrete subclass of BaseViewModelC fails this test, while ViewModel.class passes it.
        if (modelClass.isAssignableFrom(BaseViewModelC.class)) {
            return new MessageTextHolder(0);
        }
        throw new IllegalStateException();
    }
}
