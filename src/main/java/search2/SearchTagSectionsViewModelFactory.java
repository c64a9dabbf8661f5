/*
 * ViewModelProvider factory that builds a SearchTagViewModel from a user session repository and a
 * tag sections paging use case.
 */
package search2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.search.GetSearchTagSectionsPaging;

import app.di7.Intrinsics;

public final class SearchTagSectionsViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository dependencies;
    public final GetSearchTagSectionsPaging pagingUseCase;

    public SearchTagSectionsViewModelFactory(UserSessionRepository dependencies, GetSearchTagSectionsPaging pagingUseCase) {
        this.dependencies = dependencies;
        this.pagingUseCase = pagingUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Passes when the requested class is SearchTagSectionsBaseViewModel itself or one of its
        // supertypes, such as ViewModel; a request for SearchTagViewModel.class fails this test.
        if (modelClass.isAssignableFrom(SearchTagSectionsBaseViewModel.class)) {
            return new SearchTagViewModel(dependencies, pagingUseCase);
        }
        // Any class that fails the check ends in an IllegalStateException with no message.
        throw new IllegalStateException();
    }
}
