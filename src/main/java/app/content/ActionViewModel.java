/*
 * An abstract view model contract: a live state to observe and a refresh call.
 */
package app.content;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ActionViewModel extends ViewModel {

    public abstract MutableLiveData getState();
    public abstract void refresh();
}
