/*
 * Declares the tab contract: setTab selects a tab by string, and the selected tab, tab list and
 * tab input are observable.
 */
package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class FreeTabViewModel extends ViewModel {
    public abstract void setTab(String tab);

    public abstract MutableLiveData getSelectedTab();

    public abstract LiveData getTabs();

    public abstract MutableLiveData getTabInput();
}
