/*
 * Creates a new DefaultRecentsPreferenceViewModel on each create call, handing it the stored set
 * and get preference use cases in that order.
 */
package recents.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.comic.recents.GetRecentsPreference;
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference;

public final class RecentsPreferenceViewModelFactory implements ViewModelProvider.Factory {
    public final SetRecentsPreference setPreferenceUseCase;
    public final GetRecentsPreference getPreferenceUseCase;

    public RecentsPreferenceViewModelFactory(SetRecentsPreference setPreference, GetRecentsPreference getPreference) {
        this.setPreferenceUseCase = setPreference;
        this.getPreferenceUseCase = getPreference;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // create(RecentsPreferenceViewModel.class) and create(ViewModel.class) pass, since the
        // abstract type is assignable to both; create(RecentsListViewModel.class) throws
        // IllegalStateException.
        if (!modelClass.isAssignableFrom(RecentsPreferenceViewModel.class)) {
            throw new IllegalStateException();
        }
        return (T) new DefaultRecentsPreferenceViewModel(this.setPreferenceUseCase, this.getPreferenceUseCase);
    }
}
