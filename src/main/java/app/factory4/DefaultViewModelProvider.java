/*
 * Dagger factory whose get() returns a new LiveStateViewModelFactory on every call. The
 * SearchArtistModule contributes nothing and is only touched by getClass(), so a null module
 * throws NullPointerException there.
 */
package app.factory4;

import app.livedata.LiveStateViewModelFactory;

import dagger.internal.Factory;

public final class DefaultViewModelProvider implements Factory {
    public final SearchArtistModule module;

    public DefaultViewModelProvider(SearchArtistModule searchArtistModule) {
        this.module = searchArtistModule;
    }

    @Override
    public Object get() {
        SearchArtistModule searchArtistModule = this.module;
        searchArtistModule.getClass();
        return new LiveStateViewModelFactory();
    }
}
