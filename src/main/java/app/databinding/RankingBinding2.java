/*
 * Binds a ranking screen to a GenreViewModelBase: five LiveData values from the state decide
 * whether the included error/retry binding is enabled, what the included loading indicator gets as
 * its title flag, and whether the refresh layout and scroll view are visible. Each LiveData
 * change, the state variable and invalidateAll set one bit in dirtyFlags. executeBindings
 * snapshots and clears the flags under the lock, re-reads and re-registers only the LiveData whose
 * bits match its masks, writes only the affected views, then runs the two included bindings.
 * Ranking values are read only when the matching genre value calls for them, through the derived
 * bits 0x1000 and 0x800.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.ranking2.GenreViewModelBase;

public final class RankingBinding2 extends RefreshBinding {

    /**
     * Ten binding slots; setIncludes on the root (slot 0) puts the loading-indicator layout in
     * slot 3 and the error-retry layout in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0,
                new String[]{"component_loading_indicator", "component_error_retry"},
                new int[]{3, 4},
                new int[]{R.layout.component_loading_indicator, R.layout.component_error_retry});
        // Views found by id rather than by binding tag land in slots 5 to 9, which are passed to
        // the super constructor as FrameLayouts.
        VIEW_ID_MAP.put(R.id.ranking_comics_item_realtime, 5);
        VIEW_ID_MAP.put(R.id.ranking_comics_item_new, 6);
        VIEW_ID_MAP.put(R.id.ranking_comics_item_event, 7);
        VIEW_ID_MAP.put(R.id.ranking_comics_item_book, 8);
        VIEW_ID_MAP.put(R.id.ranking_comics_item_annual, 9);
    }

    public final ComicViewerSettingsBinding loadingIndicator;

    /**
     * Bits: 0x1 ranking selection, 0x2 genre title, 0x4 genre selection, 0x8 genre subtitle, 0x10
     * ranking subtitle, 0x20 included toolbar binding, 0x40 state variable, 0x80 full invalidate.
     * Higher bits are set only on the local copy in executeBindings. Starts at -1 so the binding
     * is pending until invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public RankingBinding2(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 10, INCLUDES, VIEW_ID_MAP));
    }

    private RankingBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView,
              (ErrorRetryBinding) bindings[4],
              (FrameLayout) bindings[9],
              (FrameLayout) bindings[8],
              (FrameLayout) bindings[7],
              (FrameLayout) bindings[6],
              (FrameLayout) bindings[5],
              (SwipeRefreshLayout) bindings[1],
              (NestedScrollView) bindings[2]);
        // Each included binding is attached to this one as its container, here and again for the
        // loading indicator below.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (ComicViewerSettingsBinding) bindings[3];
        setContainedBinding(this.loadingIndicator);
        this.refreshLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then each included binding is asked, so
            // pending work in a child also counts as pending here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x80 is in every mask that reads state or writes a
            // view; the included bindings get their own full invalidate.
            dirtyFlags = 128;
        }
        loadingIndicator.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 for
        // ranking selection up to 4 for ranking subtitle), and slot 5 is the toolbar binding. Each
        // handler reacts only to fieldId 0, the whole-object change, and returns false otherwise
        // so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeStateRankingSelection((LiveData) object, fieldId);
            case 1:
                return onChangeStateGenreTitle((LiveData) object, fieldId);
            case 2:
                return onChangeStateGenreSelection((LiveData) object, fieldId);
            case 3:
                return onChangeStateGenreSubtitle((LiveData) object, fieldId);
            case 4:
                return onChangeStateRankingSubtitle((LiveData) object, fieldId);
            case 5:
                return onChangeToolbar((ErrorRetryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateRankingSelection(LiveData stateRankingSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGenreTitle(LiveData stateGenreTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGenreSelection(LiveData stateGenreSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateGenreSubtitle(LiveData stateGenreSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRankingSubtitle(LiveData stateRankingSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ErrorRetryBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 is the id of the state variable; any other id is refused with false.
        if (74 == variableId) {
            setState((GenreViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(GenreViewModelBase State) {
        this.mState = State;
        synchronized (this) {
            // 0x40 is in every genre read mask, so a new state re-reads each genre value, and the
            // ranking values as their conditions allow.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenreViewModelBase state = this.mState;
        boolean isToolbarVisibleToUser = false;
        Boolean stateGenreTitleValue;
        boolean hasGenreSelection;
        boolean stateGenreSubtitleValue;
        int vRefreshLayoutVisibility;

        // 0xdf is every source bit except 0x20, so a change reported only by the toolbar binding
        // skips all reads and view writes here and reaches only the executeBindingsOn calls at the
        // end.
        if ((dirtyFlags & 0xdfL) != 0) {
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData stateGenreTitle = null;
                        if (state != null) {
                            // read state.genreTitle
                            stateGenreTitle = state.getGenreTitle();
                        }
                        // Registering even a null LiveData matters: it drops the observer on
                        // whatever slot 1 held before, so a replaced state stops triggering
                        // rebinds.
                        updateLiveDataRegistration(1, stateGenreTitle);
                        if (stateGenreTitle != null) {
                            // read state.genreTitle.value
                            stateGenreTitleValue = (Boolean) stateGenreTitle.getValue();
                        } else {
                            stateGenreTitleValue = null;
                        }
                } else {
                        stateGenreTitleValue = null;
                }
                if ((dirtyFlags & 0xc5L) != 0) {
                        LiveData stateGenreSelection = null;
                        if (state != null) {
                            // read state.genreSelection
                            stateGenreSelection = state.getGenreSelection();
                        }
                        updateLiveDataRegistration(2, stateGenreSelection);
                        // read (state.genreSelection.value) != (null)
                        hasGenreSelection = (stateGenreSelection != null
                                ? (CoroutineState.Error) stateGenreSelection.getValue() : null) != null;
                        if ((dirtyFlags & 0xc5L) != 0) {
                                if (hasGenreSelection) {
                                        // 0x2000 means genre selection has an error; 0x1000 means
                                        // it has none, and that makes the ranking selection worth
                                        // reading below.
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                } else {
                        hasGenreSelection = false;
                }
                if ((dirtyFlags & 0xd8L) != 0) {
                        LiveData stateGenreSubtitle = null;
                        if (state != null) {
                            // read state.genreSubtitle
                            stateGenreSubtitle = state.getGenreSubtitle();
                        }
                        updateLiveDataRegistration(3, stateGenreSubtitle);
                        // read safeUnbox(state.genreSubtitle.value)
                        stateGenreSubtitleValue = ViewDataBinding.safeUnbox(stateGenreSubtitle != null
                                ? (Boolean) stateGenreSubtitle.getValue() : null);
                        if ((dirtyFlags & 0xd8L) != 0) {
                                if (stateGenreSubtitleValue) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                        }
                        if ((dirtyFlags & 0xc8L) != 0) {
                                // 0xc8 covers the genre subtitle's own bit, the state and full
                                // invalidate, but not the ranking subtitle bit 0x10.
                                dirtyFlags |= stateGenreSubtitleValue ? 0x8000L : 0x4000L;
                        }
                        // Example: genre subtitle false with 0x8 dirty gives INVISIBLE, and true
                        // gives VISIBLE. When only 0x10 is dirty, mask 0xc8 misses, the value
                        // stays VISIBLE and the refresh layout is left alone, since it is written
                        // under the same mask.
                        vRefreshLayoutVisibility = (dirtyFlags & 0xc8L) != 0 && !stateGenreSubtitleValue
                                ? View.INVISIBLE : View.VISIBLE;
                } else {
                        vRefreshLayoutVisibility = View.VISIBLE;
                        stateGenreSubtitleValue = false;
                }
        } else {
                vRefreshLayoutVisibility = View.VISIBLE;
                hasGenreSelection = false;
                stateGenreSubtitleValue = false;
                stateGenreTitleValue = null;
        }
        boolean hasRankingSelection;
        // Read only when genre selection holds no error; a change on bit 0x1 re-reads genre
        // selection first, because that bit sits in mask 0xc5.
        if ((dirtyFlags & 0x1000L) != 0) {
                    LiveData stateRankingSelection = null;
                    if (state != null) {
                        // read state.rankingSelection
                        stateRankingSelection = state.getRankingSelection();
                    }
                    // Slot 0 is registered or replaced only on this path.
                    updateLiveDataRegistration(0, stateRankingSelection);
                    hasRankingSelection = (stateRankingSelection != null
                            ? (CoroutineState.Error) stateRankingSelection.getValue() : null) != null;
        } else {
                    hasRankingSelection = false;
        }
        boolean stateRankingSubtitleValue;
        // 0x800 is set only when the genre subtitle is true, so the ranking subtitle is read only
        // in that case.
        if ((dirtyFlags & 0x800L) != 0) {
                    LiveData stateRankingSubtitle = null;
                    if (state != null) {
                        // read state.rankingSubtitle
                        stateRankingSubtitle = state.getRankingSubtitle();
                    }
                    updateLiveDataRegistration(4, stateRankingSubtitle);
                    // read safeUnbox(state.rankingSubtitle.value)
                    stateRankingSubtitleValue = ViewDataBinding.safeUnbox(stateRankingSubtitle != null
                            ? (Boolean) stateRankingSubtitle.getValue() : null);
        } else {
                    stateRankingSubtitleValue = false;
        }
        int vScrollViewVisibility;
        if ((dirtyFlags & 0xd8L) != 0) {
                    // the ranking subtitle only counts while the genre subtitle is set
                    if (!stateGenreSubtitleValue) {
                            stateRankingSubtitleValue = false;
                    }
                    if ((dirtyFlags & 0xd8L) != 0) {
                            dirtyFlags |= stateRankingSubtitleValue ? 0x200L : 0x100L;
                    }
                    // Example: genre true and ranking true give VISIBLE; genre true with ranking
                    // false, or genre false with any ranking value, give INVISIBLE.
                    vScrollViewVisibility = !stateRankingSubtitleValue ? View.INVISIBLE : View.VISIBLE;
        } else {
                    vScrollViewVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xc5L) != 0) {
                // Short-circuits: an error in genre selection enables the toolbar without the
                // ranking selection having been read.
                isToolbarVisibleToUser = hasGenreSelection ? true : hasRankingSelection;
        }


        if ((dirtyFlags & 0xc5L) != 0) {
                    this.toolbar.setEnabled(isToolbarVisibleToUser);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                    // Passes the nullable Boolean from the genre title straight through, so a
                    // missing state or value reaches the loading indicator as null.
                    this.loadingIndicator.setShowTitle(stateGenreTitleValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                    this.refreshLayout.setVisibility(vRefreshLayoutVisibility);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
                    this.scrollView.setVisibility(vScrollViewVisibility);
        }
        // Included bindings run last, after this binding's own views are written, so their pending
        // changes are flushed in the same pass.
        ViewDataBinding.executeBindingsOn(loadingIndicator);
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
