/*
 * Builds the view model factory for the tagged comics list from six dependencies: the user
 * session, server environment, store, the genre query, the tag-detail preference reader and the
 * tagged comics query. get() resolves every provider on each call, casts the raw values, and
 * passes them by position to TaggedComicsViewModelFactory, so a fresh factory comes back each
 * time.
 */
package app.tag.detail2;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference;
import com.lorvarix.library.domain.tag.detail.GetTaggedComics;

import app.tag.detail.TaggedComicsViewModelFactory;

import app.comic4.ServerEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaggedComicsFactory implements Factory {
    public final TagDetailDependencies module;
    public final Provider userViewModelProvider;
    public final Provider serverProvider;
    public final Provider storeProvider;
    public final Provider genresProvider;
    public final Provider tagDetailPreferenceProvider;
    public final Provider taggedComicsProvider;

    /**
     * Providers are kept as given and not called until get(). A provider of the wrong type is only
     * caught then, as a ClassCastException at its cast.
     */
    public TaggedComicsFactory(TagDetailDependencies module, Provider userViewModel, Provider server, Provider store, Provider genres, Provider tagDetailPreference, Provider taggedComics) {
        this.module = module;
        this.userViewModelProvider = userViewModel;
        this.serverProvider = server;
        this.storeProvider = store;
        this.genresProvider = genres;
        this.tagDetailPreferenceProvider = tagDetailPreference;
        this.taggedComicsProvider = taggedComics;
    }

    @Override
    public Object get() {
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        ServerEnvironment server = (ServerEnvironment) serverProvider.get();
        Store store = (Store) storeProvider.get();
        GetGenres getGenres = (GetGenres) genresProvider.get();
        GetTagDetailPreference getTagDetailPreference = (GetTagDetailPreference) tagDetailPreferenceProvider.get();
        GetTaggedComics getTaggedComics = (GetTaggedComics) taggedComicsProvider.get();
        // The order here follows the locals above and must match the constructor's parameter list.
        return new TaggedComicsViewModelFactory(userViewModel, server, store, getGenres, getTagDetailPreference, getTaggedComics);
    }
}
