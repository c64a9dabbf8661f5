/*
 * Makes HomeRecentsViewModel instances from a session and three recents use cases, answering
 * requests for RecentsPreferenceViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.recents.SetRecentsPreference;
import com.lorvarix.library.domain.home.GetHomeRecents;

public final class RecentsViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository session;

    public final GetHomeRecents getHomeRecents;

    public final SetRecentsPreference setRecentsPreference;

    public final SetRecentsChanged setRecentsChanged;

    public RecentsViewModelFactory(UserSessionRepository session, GetHomeRecents getHomeRecents, SetRecentsPreference setRecentsPreference, SetRecentsChanged setRecentsChanged) {
        this.session = session;
        this.getHomeRecents = getHomeRecents;
        this.setRecentsPreference = setRecentsPreference;
        this.setRecentsChanged = setRecentsChanged;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // The check is against RecentsPreferenceViewModel, not HomeRecentsViewModel. Asking for
        // RecentsPreferenceViewModel or a supertype succeeds, and any other class throws
        // IllegalStateException.
        if (modelClass.isAssignableFrom(RecentsPreferenceViewModel.class)) {
            return new HomeRecentsViewModel(this.session, this.getHomeRecents, this.setRecentsPreference, this.setRecentsChanged);
        }
        throw new IllegalStateException();
    }
}
