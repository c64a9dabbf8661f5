package app.comic.viewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ViewerActionViewModel extends ViewModel {
    public abstract void setComicAlias(String str);

    public abstract void setEpisodeId(String str);

    public abstract MutableLiveData<String> getComicState();

    public abstract MutableLiveData<String> getEpisodeState();
}
