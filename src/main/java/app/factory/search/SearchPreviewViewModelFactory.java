package app.factory.search;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.search.GetSearchPreview;

import inject.Provider2;

import app.eltetec.BindingFactory;

import app.search8.SearchViewModelFactory;

/**
 * Builds app.search8.SearchViewModelFactory, not the argument-free one in app.viewmodel. The
 * import decides which class is used.
 */
public final class SearchPreviewViewModelFactory implements BindingFactory {

    @NonNull
    public final ComicsModule module;
    @NonNull
    public final Provider2<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider2<GetSearchPreview> getSearchPreviewProvider;

    public SearchPreviewViewModelFactory(
            @NonNull ComicsModule module,
            @NonNull Provider2<UserSessionRepository> userViewModelProvider,
            @NonNull Provider2<GetSearchPreview> getSearchPreviewProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getSearchPreviewProvider = getSearchPreviewProvider;
    }

    @Override
    public Object get() {
        // Each call resolves both providers anew and returns a new factory.
        return new SearchViewModelFactory(userViewModelProvider.get(), getSearchPreviewProvider.get());
    }
}
