/*
 * Abstract view model that accepts a comic alias and an episode value through setters and exposes
 * each one as a MutableLiveData string.
 */
package app.comic.viewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ViewerActionViewModel extends ViewModel {
    public abstract void setComicAlias(String alias);

    public abstract void setEpisodeId(String alias);

    public abstract MutableLiveData<String> getComicState();

    public abstract MutableLiveData<String> getEpisodeState();
}
