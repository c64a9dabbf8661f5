/*
 * Base view model that exposes a MutableLiveData and accepts a keyword string.
 */
package ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ObservableViewModel extends ViewModel {
    public abstract MutableLiveData getLiveData();

    public abstract void setKeyword(String keyword);
}
