/*
 * Returns a new DefaultViewModel when the requested class is BaseViewModel or one of its
 * supertypes; any other class, DefaultViewModel itself included, gets IllegalStateException.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.d_2;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            return new DefaultViewModel();
        }
        throw new IllegalStateException();
    }
}
