/*
 * Binds a list screen with ordering and help controls, a swipe-refresh list and three included
 * layouts (empty, loading indicator, error retry) to a view model set through setItems.
 * executeBindings reads the view model's genres, refreshed, genre-names and order-state LiveData
 * and registers each one as an observed local field, so that a later change sets its dirty bit
 * through onFieldChange. It then pushes the results into the included bindings: refreshed drives
 * the empty view's visibility, the genre-names value sets the indicator's title, and an error in
 * genres or in the order state enables headerBinding. Invalidation, pending checks and the
 * lifecycle owner are passed on to all three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.syvetro.ZaldaRoComicViewModelBase;

public final class ZaldaRoBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Taken from slot 2; emptyBinding and headerBinding are inherited fields.
     */
    public final ComicViewerSettingsBinding loadingIndicatorBinding;

    /**
     * Bits 1, 2, 8 and 32 mean the genres, refreshed, order-state and genre-names LiveData changed
     * (local fields 0, 1, 3 and 5). Bits 4 and 16 mean local fields 2 and 4 changed. Bit 64 marks
     * a new view model and 128 a full invalidation. Bits 256 and 512 are set in executeBindings
     * when genres has no error or has one.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // Slots 1 to 3 take the empty, loading-indicator and error-retry includes; slots 4 to 13
        // hold the views mapped by id below.
        includedLayouts.setIncludes(0, new String[]{"component_empty", "component_loading_indicator", "component_error_retry"}, new int[]{1, 2, 3}, new int[]{R.layout.component_empty, R.layout.component_loading_indicator, R.layout.component_error_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recent_series_comic_header_container, 4);
        sparseIntArray.put(R.id.recent_series_comic_order_new, 5);
        sparseIntArray.put(R.id.recent_series_comic_order_divider, 6);
        sparseIntArray.put(R.id.recent_series_comic_order_popular, 7);
        sparseIntArray.put(R.id.recent_series_comic_help_container, 8);
        sparseIntArray.put(R.id.recent_series_comic_help, 9);
        sparseIntArray.put(R.id.recent_series_comic_help_icon, 10);
        sparseIntArray.put(R.id.recent_series_comic_help_action, 11);
        sparseIntArray.put(R.id.recent_series_comic_refresh, 12);
        sparseIntArray.put(R.id.recent_series_comic_contents, 13);
    }

    public ZaldaRoBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ZaldaRoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes the empty and error-retry includes, the list, the help action, help container,
        // divider, both order texts and the refresh layout; slots 4, 9 and 10 are mapped but not
        // kept.
        super(dataBindingComponent, view, (TextPairBinding) bindings[1], (ToggleButtonBinding) bindings[3], (RecyclerView) bindings[13], (View) bindings[11], (ConstraintLayout) bindings[8], (View) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (SwipeRefreshLayout) bindings[12]);
        this.mDirtyFlags = -1;
        setContainedBinding(this.emptyBinding);
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ComicViewerSettingsBinding loadingIndicatorBinding = (ComicViewerSettingsBinding) bindings[2];
        this.loadingIndicatorBinding = loadingIndicatorBinding;
        setContainedBinding(loadingIndicatorBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int genresError;
        Boolean refreshed;
        int hasGenresError;
        boolean retryEnabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ZaldaRoComicViewModelBase viewModel = this.items;
        Boolean showTitle = null;
        // Mask 235 is the union of the four LiveData masks below, so this block is skipped when
        // only bits 4 or 16 are set.
        if ((235 & dirtyFlags) != 0) {
            // Mask 201 covers a genres change, an order-state change, a new view model or a full
            // rebind; each of these requires recomputing the retry state.
            long errorDirty = dirtyFlags & 201;
            if (errorDirty != 0) {
                LiveData<?> genres = viewModel != null ? viewModel.getGenres() : null;
                // Re-registering local field 0 moves observation to the current LiveData, or drops
                // it when there is no view model.
                updateLiveDataRegistration(0, genres);
                // A non-null value cast to CoroutineState.Error gives 1; a null LiveData or a null
                // value gives 0.
                genresError = (genres != null ? (CoroutineState.Error) genres.getValue() : null) != null ? 1 : 0;
            } else {
                genresError = 0;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData<?> refreshedData = viewModel != null ? viewModel.getRefreshed() : null;
                updateLiveDataRegistration(1, refreshedData);
                refreshed = refreshedData != null ? (Boolean) refreshedData.getValue() : null;
            } else {
                refreshed = null;
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<?> genreNames = viewModel != null ? viewModel.getGenreNames() : null;
                updateLiveDataRegistration(5, genreNames);
                // Stays null when there is no view model or no value yet, and is passed on as is.
                showTitle = genreNames != null ? (Boolean) genreNames.getValue() : null;
            }
            if (errorDirty != 0) {
                if (genresError != 0) {
                    // Records the branch taken: 512 for a genres error, or 256 for none, which
                    // opens the order-state block below.
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            hasGenresError = genresError;
        } else {
            hasGenresError = 0;
            refreshed = null;
        }
        // The order state is only observed while the genres have no error.
        boolean orderError = false;
        if ((256 & dirtyFlags) != 0) {
            LiveData<?> orderState = viewModel != null ? viewModel.getOrderState() : null;
            updateLiveDataRegistration(3, orderState);
            if ((orderState != null ? (CoroutineState.Error) orderState.getValue() : null) != null) {
                orderError = true;
            }
        }
        long retryDirty = dirtyFlags & 201;
        if (retryDirty != 0) {
            if (hasGenresError != 0) {
                orderError = true;
            }
            // Example: a genres Error gives true without reading the order state; null genres with
            // an order-state Error gives true; both null gives false.
            retryEnabled = orderError;
        } else {
            retryEnabled = false;
        }
        if ((dirtyFlags & 194) != 0) {
            // refreshed may be null, for example when no view model is set.
            this.emptyBinding.setVisible(refreshed);
        }
        // Bit 128 is set only by invalidateAll, so these constant values are applied on the first
        // bind and after each full invalidation.
        if ((dirtyFlags & 128) != 0) {
            this.emptyBinding.setSelected(Boolean.FALSE);
            this.emptyBinding.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
            this.emptyBinding.setEnabled(Boolean.TRUE);
            this.headerBinding.setSelected(Boolean.TRUE);
        }
        if (retryDirty != 0) {
            this.headerBinding.setEnabled(retryEnabled);
        }
        if ((dirtyFlags & 224) != 0) {
            this.loadingIndicatorBinding.setShowTitle(showTitle);
        }
        // All three included bindings rebind after receiving their new values.
        ViewDataBinding.executeBindingsOn(this.emptyBinding);
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts.
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingIndicatorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask that executeBindings checks, so a full rebind recomputes
            // every value.
            this.mDirtyFlags = 128;
        }
        this.emptyBinding.invalidateAll();
        this.loadingIndicatorBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData reports its change as field 0, and local field n sets bit 1 << n;
        // for example, local field 3 (order state) sets 8.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 3) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 4) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            }
            return false;
        }
        if (localFieldId != 5) {
            // Ids above 5 are not observed here.
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 74 is accepted; the value must be a ZaldaRoComicViewModelBase or null.
        if (74 != variableId) {
            return false;
        }
        setItems((ZaldaRoComicViewModelBase) value);
        return true;
    }

    @Override
    public final void setItems(ZaldaRoComicViewModelBase zaldaRoComicViewModelBase) {
        this.items = zaldaRoComicViewModelBase;
        synchronized (this) {
            // Bit 64 is in every LiveData mask, so every LiveData block in executeBindings reruns
            // against the new view model.
            this.mDirtyFlags |= 64;
        }
        // Observers of property 74 hear of the change now; the views update when the scheduled
        // rebind runs.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
}
