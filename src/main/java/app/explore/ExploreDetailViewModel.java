/*
 * Contract for the explore detail screen's state. It covers a filter and order preference, the
 * selected tag and banner, shared flows for comics and tags, and reload, refresh and error entry
 * points. It is implemented in ExploreDetailViewModelImpl.
 */
package app.explore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;
import com.lorvarix.library.data.core.tag.Tag;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function0;

public abstract class ExploreDetailViewModel extends ViewModel {
    public abstract void setPreference(ExploreDetailPreference exploreDetailPreference);

    /**
     * In ExploreDetailViewModelImpl this is a MediatorLiveData fed by both the tag input and the
     * preference input.
     */
    public abstract LiveData getPreferenceLiveData();

    public abstract void reload();

    public abstract MutableSharedFlow<Object> getComicsFlow();

    public abstract void selectTag(Tag tag);

    public abstract MutableSharedFlow<Object> getTagFlow();

    public abstract void refresh();

    public abstract void onError(Throwable cause, Function0 callback);

    public abstract void selectBanner(String name);

    public abstract LiveData getSelectedTag();
}
