/*
 * Returns a new HomeCurationViewModelImpl when HomeCurationViewModel or a supertype is asked for;
 * other classes throw IllegalStateException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class HomeCurationViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(HomeCurationViewModel.class)) {
            return new HomeCurationViewModelImpl(0);
        }
        throw new IllegalStateException();
    }
}
