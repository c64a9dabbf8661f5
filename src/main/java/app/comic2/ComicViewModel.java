/*
 * Abstract ViewModel contract for a comic listing screen: subclasses expose a set of LiveData
 * streams for observers and a load(String, boolean) entry point that refills them.
 */
package app.comic2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ComicViewModel extends ViewModel {
    public abstract LiveData getComicsLive();
    public abstract LiveData getGenresLive();
    public abstract LiveData getLoadBGenres();
    public abstract LiveData getLoadBPage();
    public abstract LiveData getLoadBState();
    public abstract LiveData getRefreshPage();
    public abstract LiveData getLoadingFlagState();
    public abstract LiveData getLoadingState();
    /**
     * Only this getter is typed MutableLiveData, so callers may post to it directly.
     */
    public abstract MutableLiveData getPending();
    public abstract LiveData getRefreshState();
    public abstract LiveData getResult();
    public abstract void load(String s, boolean loadB);
}
