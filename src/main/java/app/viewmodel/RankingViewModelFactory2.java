/*
 * Serves ViewModelProvider requests with a fresh home curation view model.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Needs no dependencies. HomeCurationViewModel requests get HomeCurationViewModelImpl(0), and any
 * other request throws.
 */
public final class RankingViewModelFactory2 implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True when the requested class is HomeCurationViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(HomeCurationViewModel.class)) {
            // A new instance on every call.
            return (T) new HomeCurationViewModelImpl(0);
        }
        throw new IllegalStateException();
    }
}
