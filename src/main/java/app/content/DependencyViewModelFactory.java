/*
 * Creates a ContentViewModel bound to the stored session repository whenever the provider asks for
 * ActionViewModel or one of its supertypes, and throws IllegalStateException for any other class.
 */
package app.content;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.d_2;

public final class DependencyViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository repository;

    public DependencyViewModelFactory(UserSessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        d_2.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(ActionViewModel.class)) {
            return (T) new ContentViewModel(repository);
        } else {
            throw new IllegalStateException();
        }
    }
}
