/*
 * Abstract explore list ViewModel. It offers read-only LiveData for comics, paging, loading, empty
 * and error state, menus, tags, filters, orders and sort, plus a single load entry point.
 */
package app.explore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;
import com.lorvarix.library.data.core.explore.ExploreMenu;
import com.lorvarix.library.data.core.tag.Tag;

public abstract class ExploreViewModel extends ViewModel {
    public abstract LiveData getComicsLiveData();

    public abstract LiveData getComicsPagingLiveData();

    public abstract LiveData getEmptyLiveData();

    public abstract LiveData getErrorLiveData();

    public abstract LiveData getFiltersLiveData();

    public abstract LiveData getLoadingLiveData();

    public abstract LiveData getMenusLiveData();

    public abstract LiveData getOrdersLiveData();

    public abstract LiveData getPagingLiveData();

    public abstract LiveData getSortLiveData();

    public abstract LiveData getTagsLiveData();

    /**
     * Takes the menu, tag and preference together with a boolean flag whose meaning is left to the
     * implementation.
     */
    public abstract void load(ExploreMenu exploreMenu, Tag tag, ExploreDetailPreference exploreDetailPreference, boolean value);
}
