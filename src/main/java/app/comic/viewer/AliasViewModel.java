/*
 * Keeps a comic alias and an episode alias for the viewer in two LiveData holders: each setter
 * rejects null and publishes the new string, and each getter returns the same holder, so observers
 * see every later set.
 */
package app.comic.viewer;

import androidx.lifecycle.MutableLiveData;

import app.di7.Intrinsics;

public final class AliasViewModel extends ViewerActionViewModel {
    public final MutableLiveData mutableComicAlias = new MutableLiveData();
    /**
     * Same object as mutableComicAlias, not a copy; episodeAlias below mirrors mutableEpisodeAlias
     * in the same way.
     */
    public final MutableLiveData comicAlias = this.mutableComicAlias;
    public final MutableLiveData mutableEpisodeAlias = new MutableLiveData();
    public final MutableLiveData episodeAlias = this.mutableEpisodeAlias;

    @Override
    public final void setComicAlias(String alias) {
        Intrinsics.checkNotNullParameter(alias, "comicAlias");
        this.mutableComicAlias.setValue(alias);
    }

    @Override
    public final void setEpisodeId(String alias) {
        Intrinsics.checkNotNullParameter(alias, "episodeAlias");
        this.mutableEpisodeAlias.setValue(alias);
    }

    @Override
    public final MutableLiveData<String> getComicState() {
        return this.comicAlias;
    }

    @Override
    public final MutableLiveData<String> getEpisodeState() {
        return this.episodeAlias;
    }
}
