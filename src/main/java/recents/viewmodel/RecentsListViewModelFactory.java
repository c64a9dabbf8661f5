/*
 * Builds RecentsViewModel instances for ViewModelProvider: the constructor stores a session
 * repository and eight recents use cases, and create passes them, in constructor order, into a new
 * RecentsViewModel on every call. All view models made by one factory therefore share the same
 * use-case objects. create accepts a requested class only when RecentsListViewModel is assignable
 * to it, and throws otherwise.
 */
package recents.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import com.lorvarix.library.domain.comic.recents.GetRecents;
import com.lorvarix.library.domain.comic.recents.GetRecentsPreference;
import com.lorvarix.library.domain.comic.recents.GetStateRecentsChanged;
import com.lorvarix.library.domain.comic.recents.GetStateRecentsSearch;
import com.lorvarix.library.domain.comic.recents.InitializeRecentsSearch;
import com.lorvarix.library.domain.comic.recents.RemoveRecents;
import com.lorvarix.library.domain.comic.recents.SetRecentsChanged;
import com.lorvarix.library.domain.comic.recents.SetRecentsSearch;

/**
 * Holds every dependency RecentsViewModel needs and passes all nine through to each new instance.
 * The field named scope holds the UserSessionRepository.
 */
public final class RecentsListViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository scope;
    public final GetRecents getRecentsUseCase;
    public final RemoveRecents removeRecentsUseCase;
    public final GetRecentsPreference getPreferenceUseCase;
    public final SetRecentsChanged setChangedUseCase;
    public final GetStateRecentsChanged getChangedUseCase;
    public final InitializeRecentsSearch initSearchUseCase;
    public final SetRecentsSearch setSearchUseCase;
    public final GetStateRecentsSearch getSearchUseCase;

    public RecentsListViewModelFactory(UserSessionRepository authSession,
                                       GetRecents getRecentsUseCase,
                                       RemoveRecents removeRecentsUseCase,
                                       GetRecentsPreference getPreferenceUseCase,
                                       SetRecentsChanged setChangedUseCase,
                                       GetStateRecentsChanged getChangedUseCase,
                                       InitializeRecentsSearch initializeRecentsSearch,
                                       SetRecentsSearch setRecentsSearch,
                                       GetStateRecentsSearch getStateRecentsSearch) {
        this.scope = authSession;
        this.getRecentsUseCase = getRecentsUseCase;
        this.removeRecentsUseCase = removeRecentsUseCase;
        this.getPreferenceUseCase = getPreferenceUseCase;
        this.setChangedUseCase = setChangedUseCase;
        this.getChangedUseCase = getChangedUseCase;
        // The three search use cases are renamed when stored: initializeRecentsSearch becomes
        // initSearchUseCase, setRecentsSearch becomes setSearchUseCase and getStateRecentsSearch
        // becomes getSearchUseCase.
        this.initSearchUseCase = initializeRecentsSearch;
        this.setSearchUseCase = setRecentsSearch;
        this.getSearchUseCase = getStateRecentsSearch;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // The test runs from the requested class: create(RecentsListViewModel.class) and
        // create(ViewModel.class) pass, since RecentsListViewModel is assignable to both, while
        // create(RecentsPreferenceViewModel.class) throws IllegalStateException with no message.
        if (!modelClass.isAssignableFrom(RecentsListViewModel.class)) {
            throw new IllegalStateException();
        }
        // Nothing is cached here, so a second create call returns a separate instance; reuse
        // across calls depends on the ViewModelProvider's store.
        RecentsViewModel recentsViewModel = new RecentsViewModel(
                this.scope,
                this.getRecentsUseCase,
                this.removeRecentsUseCase,
                this.getPreferenceUseCase,
                this.setChangedUseCase,
                this.getChangedUseCase,
                this.initSearchUseCase,
                this.setSearchUseCase,
                this.getSearchUseCase);
        // The cast to T is unchecked because of erasure, so the result is checked against the
        // caller's expected type only where the caller uses it.
        return (T) recentsViewModel;
    }
}
