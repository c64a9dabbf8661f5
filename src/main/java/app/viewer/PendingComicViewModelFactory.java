/*
 * Returns a new PendingComicViewModel when the requested class is EpisodeViewModel or a supertype
 * of it. Any other class throws IllegalStateException.
 */
package app.viewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PendingComicViewModelFactory implements ViewModelProvider.Factory {


    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(EpisodeViewModel.class)) {
            throw new IllegalStateException();
        }

        return (T) new PendingComicViewModel();
    }


}
