/*
 * Abstract view model exposing a MutableLiveData and a load step that takes a user id.
 */
package app.statelive;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModelC extends ViewModel {
    public abstract MutableLiveData getLiveData();

    public abstract void load(String userId);
}
