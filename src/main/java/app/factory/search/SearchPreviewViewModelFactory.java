/*
 * Dagger factory binding that builds app.search8.SearchViewModelFactory, not the app.viewmodel
 * class of the same simple name, from the session repository and the search preview reader; get()
 * returns Object for the caller to cast.
 */
package app.factory.search;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.search.GetSearchPreview;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.search8.SearchViewModelFactory;

public final class SearchPreviewViewModelFactory implements Factory {

    @NonNull
    public final SearchPreviewModule module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<GetSearchPreview> getSearchPreviewProvider;

    public SearchPreviewViewModelFactory(
            @NonNull SearchPreviewModule module,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<GetSearchPreview> getSearchPreviewProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.getSearchPreviewProvider = getSearchPreviewProvider;
    }

    @Override
    public Object get() {
        // Both providers are read on every call, so each get() builds a new instance.
        return new SearchViewModelFactory(userViewModelProvider.get(), getSearchPreviewProvider.get());
    }
}
