/*
 * A ViewModelProvider.Factory that builds a SearchViewModel from the user session and the search
 * paging use case, both fixed at construction.
 */
package app.search11;

import app.auth.UserSessionRepository;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.search.GetSearchAllPaging;

public final class SearchAllViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository user;
    public final GetSearchAllPaging searchAllPagingUseCase;
    public SearchAllViewModelFactory(UserSessionRepository user, GetSearchAllPaging searchAllPagingUseCase) {
        this.user = user;
        this.searchAllPagingUseCase = searchAllPagingUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // A null modelClass fails here, before the type check runs.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The check passes only when modelClass is SearchViewModel or one of its supertypes.
        // Any other requested class throws IllegalStateException.
        if (!modelClass.isAssignableFrom(SearchViewModel.class)) {
            throw new IllegalStateException();
        }
        // Returns a new view model on each call. Any reuse of instances is left to the
        // ViewModelProvider that calls create.
        return new SearchViewModel(this.user, this.searchAllPagingUseCase);
    }
}
