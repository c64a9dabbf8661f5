/*
 * ViewModelProvider factory that builds DefaultCollectionsPreferenceViewModel from the two
 * preference use cases it is given. create serves only requests whose class can hold a
 * CollectionsPreferenceViewModel and throws IllegalStateException for any other class.
 */
package app.collections;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.comic.collections.GetCollectionsPreference;
import com.lorvarix.library.domain.comic.collections.SetCollectionsPreference;

import app.common.KotlinRuntime;

public final class CollectionsViewModelFactory implements ViewModelProvider.Factory {
    public final GetCollectionsPreference getPreferenceUseCase;
    public final SetCollectionsPreference setPreferenceUseCase;

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        KotlinRuntime.checkParameterIsNotNull(cls, "modelClass");
        // True for CollectionsPreferenceViewModel or a supertype such as ViewModel. Asking for
        // DefaultCollectionsPreferenceViewModel itself gives false, because it is a subclass, so
        // that request throws.
        if (cls.isAssignableFrom(CollectionsPreferenceViewModel.class)) {
            // The view model takes the setter use case first, then the getter, the reverse of how
            // the fields are declared.
            return (T) new DefaultCollectionsPreferenceViewModel(this.setPreferenceUseCase, this.getPreferenceUseCase);
        }
        throw new IllegalStateException();
    }

    public CollectionsViewModelFactory(SetCollectionsPreference setCollectionsPreference, GetCollectionsPreference getCollectionsPreference) {
        this.setPreferenceUseCase = setCollectionsPreference;
        this.getPreferenceUseCase = getCollectionsPreference;
    }
}
