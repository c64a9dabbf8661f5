/*
 * Abstract menu ViewModel that exposes menu and tag LiveData, loaded from an ExploreMenu and a
 * screen name through loadMenu.
 */
package app.explore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.explore.ExploreMenu;

public abstract class ExploreMenuViewModel extends ViewModel {
    public abstract LiveData getMenuLiveData();

    public abstract LiveData getTagLiveData();

    public abstract void loadMenu(ExploreMenu menu, String screenName);
}
