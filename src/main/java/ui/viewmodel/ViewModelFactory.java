/*
 * Factory that only accepts requests for ObservableViewModel or one of its supertypes, and throws
 * otherwise.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // ViewModel.class or ObservableViewModel.class passes this check, while a concrete
        // subclass fails, because the test asks whether ObservableViewModel fits the requested
        // type.
        if (!modelClass.isAssignableFrom(ObservableViewModel.class)) {
            throw new IllegalStateException();
        }
        return new ComponentBase(0);
    }
}
