/*
 * An abstract view model that exposes mutable messages LiveData and a setter for a single message
 * string.
 */
package app.viewer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ViewerViewModel extends ViewModel {
    public abstract MutableLiveData getMessages();

    public abstract void setMessage(String message);
}
