/*
 * Abstract view model exposing a MutableLiveData and a load step that takes text.
 */
package app.statelive;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModelA extends ViewModel {
    public abstract MutableLiveData getLiveData();

    public abstract void load(String text);
}
