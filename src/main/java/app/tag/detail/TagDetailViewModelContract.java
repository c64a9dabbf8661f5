/*
 * An abstract view-model contract for the tagged-comics screen. It declares the LiveData views the
 * UI observes, a mutable preference input and three actions: setPreference, refresh and
 * loadTaggedComics. TagDetailViewModelImpl implements it, and TaggedComicsViewModelFactory builds
 * that implementation.
 */
package app.tag.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

public abstract class TagDetailViewModelContract extends ViewModel {
    public abstract LiveData getGenresLoadingView();

    public abstract LiveData getComicsLoadingView();

    public abstract void setPreference(TagDetailPreference preference);

    public abstract void refresh();

    /**
     * In TagDetailViewModelImpl, the boolean decides which of two loading holders is set to
     * Success and which one is handed to the pager.
     */
    public abstract void loadTaggedComics(String genre, boolean selected);

    public abstract LiveData getGenreSelectionView();

    public abstract LiveData getGenresCountView();

    public abstract MutableLiveData getPreferenceInput();

    public abstract LiveData getLoadingView();

    public abstract LiveData getEnabledFlag();

    public abstract LiveData getTitle();

    public abstract LiveData getOrderLabelView();

    public abstract LiveData getFilterLabelView();

    public abstract LiveData getComicsCountView();

    public abstract LiveData getTitleView();
}
