/*
 * Supplies a SuggestedComicsViewModelFactory on each get call from three providers: the user
 * session, the server environment and the GetSuggestedComics use case. get resolves and casts the
 * values first, then dereferences the module, then null-checks each value under its binding name.
 * It builds a new factory every time.
 */
package app.di.provider2;

import app.auth.UserSessionRepository;

import app.comic4.ServerEnvironment;

import app.di7.Intrinsics;

import app.viewer.SuggestedComicsViewModelFactory;

import com.lorvarix.library.domain.comic.suggested.GetSuggestedComics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SuggestedComicsProvider implements Factory {
    public final SuggestedComicComponentDependencies module;
    public final Provider userViewModel;
    public final Provider lorvarixServer;
    public final Provider getSuggestedComics;

    public SuggestedComicsProvider(SuggestedComicComponentDependencies module, Provider userViewModel, Provider lorvarixServer, Provider getSuggestedComics){
        this.module=module;
        this.userViewModel=userViewModel;
        this.lorvarixServer=lorvarixServer;
        this.getSuggestedComics=getSuggestedComics;
    }

    @Override
    public final Object get(){
        UserSessionRepository userSession = (UserSessionRepository) this.userViewModel.get();
        ServerEnvironment server = (ServerEnvironment) this.lorvarixServer.get();
        GetSuggestedComics suggestedComics = (GetSuggestedComics) this.getSuggestedComics.get();
        // getClass throws NullPointerException for a null module; nothing else of the module is
        // used.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(userSession, "userViewModel");
        Intrinsics.checkNotNullParameter(server, "lorvarixServer");
        Intrinsics.checkNotNullParameter(suggestedComics, "getSuggestedComics");
        return new SuggestedComicsViewModelFactory(userSession, server, suggestedComics);
    }
}
