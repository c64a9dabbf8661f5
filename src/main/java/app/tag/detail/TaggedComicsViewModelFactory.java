/*
 * A ViewModelProvider factory that builds TagDetailViewModelImpl from six constructor-injected
 * dependencies, passed through in the same order: session repository, server environment, store,
 * genres use case, preference use case and tagged-comics use case. create first checks that
 * TagDetailViewModelContract can be assigned to the requested class. A request for the contract or
 * one of its supertypes succeeds, and anything else throws IllegalStateException.
 */
package app.tag.detail;

import app.auth.UserSessionRepository;

import app.comic4.ServerEnvironment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference;
import com.lorvarix.library.domain.tag.detail.GetTaggedComics;

import app.di7.d_2;

public final class TaggedComicsViewModelFactory implements ViewModelProvider.Factory {
    public final UserSessionRepository userViewModel;
    public final ServerEnvironment repository;
    public final Store store;
    public final GetGenres getGenres;
    public final GetTagDetailPreference getPreference;
    public final GetTaggedComics getTaggedComics;

    public TaggedComicsViewModelFactory(UserSessionRepository userViewModel, ServerEnvironment repository, Store store, GetGenres getGenres, GetTagDetailPreference getPreference, GetTaggedComics getTaggedComics) {
        this.userViewModel = userViewModel;
        this.repository = repository;
        this.store = store;
        this.getGenres = getGenres;
        this.getPreference = getPreference;
        this.getTaggedComics = getTaggedComics;
    }

    @Override
    public final ViewModel create(Class cls) {
        d_2.checkNotNullParameter(cls, "modelClass");
        if (!cls.isAssignableFrom(TagDetailViewModelContract.class)) {
            throw new IllegalStateException();
        }
        // A new view model is built on every create call, and the factory holds no instance
        // between calls.
        return new TagDetailViewModelImpl(userViewModel, repository, store, getGenres, getPreference, getTaggedComics);
    }
}
