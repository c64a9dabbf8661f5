/*
 * A stateless factory that answers a request for LiveStateViewModel, or for a supertype such as
 * ViewModel, with a new ToggleViewModel. Any other class throws IllegalStateException.
 */
package app.livedata;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.d_2;

public final class LiveStateViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(LiveStateViewModel.class)) {
            return (T) new ToggleViewModel();
        } else {
            throw new IllegalStateException();
        }
    }
}
