/*
 * Holds a session repository and the publisher-sections paging use case. It hands them, in that
 * order, to a new SearchPublishersViewModel each time a ViewModelProvider asks for a matching
 * class.
 */
package app.search2;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.search.GetSearchPublisherSectionsPaging;

/**
 * ViewModel factory to create an instance of {@link SearchPublisherSectionsViewModel}.
 */
public final class SearchPublisherSectionsViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository user;
    public final GetSearchPublisherSectionsPaging getSearchPublisherSectionsPaging;

    public SearchPublisherSectionsViewModelFactory(
            UserSessionRepository user,
            GetSearchPublisherSectionsPaging getSearchPublisherSectionsPaging
    ) {
        this.user = user;
        this.getSearchPublisherSectionsPaging = getSearchPublisherSectionsPaging;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This matches only SearchPublisherSectionsViewModel.class or one of its supertypes, such
        // as ViewModel. Any other class, including a subclass, ends in the IllegalStateException.
        if (modelClass.isAssignableFrom(SearchPublisherSectionsViewModel.class)) {
            return (T) new SearchPublishersViewModel(
                    user,
                    getSearchPublisherSectionsPaging
            );
        }
        throw new IllegalStateException();
    }
}
