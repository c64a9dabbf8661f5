/*
 * Abstract view model exposing a MutableLiveData and a load step that takes a page token.
 */
package app.statelive;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModelB extends ViewModel {
    public abstract MutableLiveData getLiveData();

    public abstract void load(String pageToken);
}
