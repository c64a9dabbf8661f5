/*
 * Binds a presents list screen to a PresentsViewModelBase. Each of nine observed slots owns one
 * dirty bit, and setSectionModel or invalidateAll sets a wider bit so that every value is read
 * again. executeBindings takes and clears those bits under the lock, reads only the LiveData
 * values the bits call for, and sets visibility on the list, the refresh layout and the empty
 * container, plus state on three included bindings. Some reads depend on earlier results through
 * extra bits set only on the local copy, so the order of the blocks in executeBindings matters.
 * The included bindings share this binding's lifecycle owner, pending-work check and invalidation.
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

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.main.PresentsViewModelBase;
import app.recyclerview.RecyclerViewExtensionsKt;

public final class PresentsListBinding extends SectionListBinding {
    /**
     * Describes the three layouts included on the root (slot 0), which land in binding slots 4, 5
     * and 6 of the nine-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone go in slots 7 and 8; the constructor keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 8 mark changes in the observed slots, bit 9 a new section model and bit 10 a full
     * invalidation; the field is read and written only under the lock on this.
     */
    public long mDirtyFlags;
    /**
     * Included binding from slot 4; executeBindings passes the loading value to its setShowTitle.
     */
    public final ComicViewerSettingsBinding mboundView4;
    /**
     * Container whose visibility follows the empty flag: VISIBLE (0) when true, GONE (8)
     * otherwise.
     */
    public final ConstraintLayout mboundView3;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"component_loading_indicator", "component_error_unauthorized", "component_error_retry"}, new int[]{4, 5, 6}, new int[]{R.layout.component_loading_indicator, R.layout.component_error_unauthorized, R.layout.component_error_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presents_empty, 7);
        sViewsWithIds.put(R.id.presents_empty_description, 8);
    }

    public PresentsListBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root and fills a nine-entry array by slot number, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PresentsListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 6, 5, 2 and 1 become the inherited errorView, loadingView, list and refreshLayout.
        super(bindingComponent, root, (ErrorRetryBinding) bindings[6], (ToggleButtonBinding2) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        // The contained bindings are attached before invalidateAll, which reaches into each of
        // them.
        this.setContainedBinding(this.errorView);
        this.setContainedBinding(this.loadingView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ComicViewerSettingsBinding) bindings[4];
        this.setContainedBinding(this.mboundView4);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties root to this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        // Replaces the all-ones mask with bit 10 and schedules the first pass, which also runs the
        // one-time list setup.
        this.invalidateAll();
    }

    /**
     * Stores the model and sets bit 9, which every group mask in executeBindings includes, so all
     * model LiveData are read and registered again; 74 is the variable id that setVariable also
     * accepts.
     */
    @Override
    public final void setSectionModel(final PresentsViewModelBase sectionModel) {
        this.sectionModel = sectionModel;
        // The flag write stays inside the lock so it cannot interleave with executeBindings taking
        // and clearing the mask.
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Each onChange handler sets its slot's bit only for fieldId 0 and returns true, which lets
     * the base class schedule a rebind; any other fieldId returns false and marks nothing. Slot 0,
     * the included loadingView, maps to bit 0.
     */
    private boolean onChangeLoadingView(final ToggleButtonBinding2 binding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Bit 1, for the LiveData from getPresentsLive; it feeds noError.
     */
    private boolean onChangeSectionModelError(final LiveData liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 2, for getPresentsResult; it feeds loaded.
     */
    private boolean onChangeSectionModelLoaded(final LiveData liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 3, for getLoadingLive; it feeds the empty container's visibility.
     */
    private boolean onChangeSectionModelEmpty(final LiveData liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 4, for getRewardStatus, which is read only when loaded is true.
     */
    private boolean onChangeSectionModelNotEmpty(final LiveData liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 5, for getStatusMerged; it drives loadingView visibility and the unauthorized check.
     */
    private boolean onChangeSectionModelUnauthorizedError(final LiveData liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 6, for getRewardLive, which is read only when noError is true.
     */
    private boolean onChangeSectionModelSecondaryError(final LiveData liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 7, for the included errorView. Bits 0 and 7 fall outside every mask in executeBindings,
     * but the pass still runs executeBindingsOn for the included bindings.
     */
    private boolean onChangeErrorView(final ErrorRetryBinding binding, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 8, for getPresentsStatus; its Boolean goes to mboundView4.setShowTitle, null included.
     */
    private boolean onChangeSectionModelLoading(final LiveData liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * One pass reads the mask and fetches only the model values its groups need. It registers each
     * LiveData in its slot so that later changes reach onFieldChange, then writes only the views
     * whose group was dirty. Bits from 0x800 upward are computed results kept in the local copy
     * only.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PresentsViewModelBase sectionModel = this.sectionModel;
        boolean errorRetryVisible = false;
        boolean noError;
        boolean loaded;
        int refreshVisibility;
        int emptyVisibility;
        LiveData unauthorizedErrorLive;
        CoroutineState.Error unauthorizedError;
        boolean unauthorizedErrorVisible;
        Boolean loading;

        // 0x77e covers bits 1 to 6 and 8 to 10, so a change in only bit 0 or bit 7 skips every
        // model read.
        if ((0x77eL & mDirtyFlags) != 0L) {
            // 0x662 is bits 1, 5, 6, 9 and 10, the inputs of the error chain.
            final long errorDirty = mDirtyFlags & 0x662L;
            if (errorDirty != 0L) {
                LiveData errorLive = null;
                if (sectionModel != null) {
                    errorLive = sectionModel.getPresentsLive();
                }
                // Slot 1 switches its observer to the current LiveData, or drops it when the
                // LiveData is null.
                this.updateLiveDataRegistration(1, errorLive);
                // A null LiveData and a null value both count as no error.
                noError = (errorLive != null ? (CoroutineState.Error) errorLive.getValue() : null) == null;
                if (errorDirty != 0L) {
                    if (noError) {
                        // 0x40000 tells the later block to read getRewardLive; 0x20000 records
                        // that it was skipped.
                        mDirtyFlags |= 0x40000L;
                    } else {
                        mDirtyFlags |= 0x20000L;
                    }
                }
            } else {
                noError = false;
            }

            // 0x614 is bits 2, 4, 9 and 10.
            final long loadedDirty = mDirtyFlags & 0x614L;
            if (loadedDirty != 0L) {
                LiveData loadedLive = null;
                if (sectionModel != null) {
                    loadedLive = sectionModel.getPresentsResult();
                }
                this.updateLiveDataRegistration(2, loadedLive);
                // safeUnbox turns a null Boolean into false, so a missing LiveData reads as not
                // loaded.
                loaded = ViewDataBinding.safeUnbox(loadedLive != null ? (Boolean) loadedLive.getValue() : null);
                if (loadedDirty != 0L) {
                    if (loaded) {
                        mDirtyFlags |= 0x4000L;
                    } else {
                        mDirtyFlags |= 0x2000L;
                    }
                }
                if ((mDirtyFlags & 0x604L) != 0L) {
                    mDirtyFlags |= loaded ? 65536L : 32768L;
                }
                // Example: with bit 2 set, loaded false gives 4 (INVISIBLE) and loaded true gives
                // 0 (VISIBLE).
                refreshVisibility = (mDirtyFlags & 0x604L) != 0L && !loaded ? 4 : 0;
            } else {
                refreshVisibility = 0;
                loaded = false;
            }

            final long emptyDirty = mDirtyFlags & 0x608L;
            if (emptyDirty != 0L) {
                LiveData emptyLive = null;
                if (sectionModel != null) {
                    emptyLive = sectionModel.getLoadingLive();
                }
                this.updateLiveDataRegistration(3, emptyLive);
                final boolean empty = ViewDataBinding.safeUnbox(emptyLive != null ? (Boolean) emptyLive.getValue() : null);
                if (emptyDirty != 0L) {
                    mDirtyFlags |= empty ? 4194304L : 2097152L;
                }
                // Example: empty true gives 0 (VISIBLE); false or null gives 8 (GONE), applied to
                // mboundView3.
                emptyVisibility = empty ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }

            if ((mDirtyFlags & 0x620L) != 0L) {
                unauthorizedErrorLive = null;
                if (sectionModel != null) {
                    unauthorizedErrorLive = sectionModel.getStatusMerged();
                }
                // The LiveData and its value stay in locals so the unauthorized check further down
                // can reuse them.
                this.updateLiveDataRegistration(5, unauthorizedErrorLive);
                if (unauthorizedErrorLive != null) {
                    unauthorizedError = (CoroutineState.Error) unauthorizedErrorLive.getValue();
                } else {
                    unauthorizedError = null;
                }
                unauthorizedErrorVisible = unauthorizedError != null;
            } else {
                unauthorizedErrorVisible = false;
                unauthorizedErrorLive = null;
                unauthorizedError = null;
            }

            if ((mDirtyFlags & 0x700L) != 0L) {
                LiveData loadingLive = null;
                if (sectionModel != null) {
                    loadingLive = sectionModel.getPresentsStatus();
                }
                this.updateLiveDataRegistration(8, loadingLive);
                if (loadingLive != null) {
                    // Kept as a nullable Boolean without unboxing, so null reaches setShowTitle.
                    loading = (Boolean) loadingLive.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            // These defaults go unused, because every view write below sits behind a mask that
            // needs one of the model-related bits.
            refreshVisibility = 0;
            noError = false;
            emptyVisibility = 0;
            loaded = false;
            unauthorizedErrorVisible = false;
            loading = null;
            unauthorizedErrorLive = null;
            unauthorizedError = null;
        }

        boolean notEmpty;
        // 0x4000 is set above only when loaded is true, so getRewardStatus is read and observed
        // only after a load.
        if ((mDirtyFlags & 0x4000L) != 0L) {
            LiveData notEmptyLive = null;
            if (sectionModel != null) {
                notEmptyLive = sectionModel.getRewardStatus();
            }
            this.updateLiveDataRegistration(4, notEmptyLive);
            notEmpty = ViewDataBinding.safeUnbox(notEmptyLive != null ? (Boolean) notEmptyLive.getValue() : null);
        } else {
            notEmpty = false;
        }

        boolean noSecondaryError;
        // 0x40000 is set only when noError is true; otherwise getRewardLive is not observed this
        // pass.
        if ((mDirtyFlags & 0x40000L) != 0L) {
            LiveData secondaryErrorLive = null;
            if (sectionModel != null) {
                secondaryErrorLive = sectionModel.getRewardLive();
            }
            this.updateLiveDataRegistration(6, secondaryErrorLive);
            noSecondaryError = (secondaryErrorLive != null ? (CoroutineState.Error) secondaryErrorLive.getValue() : null) == null;
        } else {
            noSecondaryError = false;
        }

        // The list only shows once loaded and once the paged load it tracks has succeeded.
        final long listDirty = mDirtyFlags & 0x614L;
        int listVisibility;
        if (listDirty != 0L) {
            if (!loaded) {
                notEmpty = false;
            }
            if (listDirty != 0L) {
                mDirtyFlags |= notEmpty ? 1048576L : 524288L;
            }
            // Example: loaded true and getRewardStatus true give 0 (VISIBLE); if either is false
            // the list gets 4 (INVISIBLE).
            listVisibility = notEmpty ? 0 : 4;
        } else {
            listVisibility = 0;
        }

        final long noErrorDirty = mDirtyFlags & 0x662L;
        if (noErrorDirty != 0L) {
            if (!noError) {
                noSecondaryError = false;
            }
            if (noErrorDirty != 0L) {
                if (noSecondaryError) {
                    // 0x800 marks that some error exists and the unauthorized check must run;
                    // 0x1000 marks that the check is skipped.
                    mDirtyFlags |= 0x1000L;
                } else {
                    mDirtyFlags |= 0x800L;
                }
            }
        } else {
            noSecondaryError = false;
        }

        boolean unauthorizedErrorPresent;
        if ((mDirtyFlags & 0x800L) != 0L) {
            if (sectionModel != null) {
                // Slot 5 is fetched again because the earlier block ran only for bits in 0x620,
                // which may not be set on this pass; when the LiveData is still null, the value
                // kept earlier is used.
                unauthorizedErrorLive = sectionModel.getStatusMerged();
            }
            this.updateLiveDataRegistration(5, unauthorizedErrorLive);
            unauthorizedErrorPresent = (unauthorizedErrorLive != null ? (CoroutineState.Error) unauthorizedErrorLive.getValue() : unauthorizedError) != null;
        } else {
            unauthorizedErrorPresent = false;
        }

        // The retry view shows for any error unless the unauthorized view takes over.
        final long errorRetryDirty = mDirtyFlags & 0x662L;
        if (errorRetryDirty != 0L) {
            // Example: an error in getPresentsLive with null in getStatusMerged leaves both terms
            // false, so the result is true; with an error in getStatusMerged as well, the result
            // is false.
            errorRetryVisible = !(noSecondaryError || unauthorizedErrorPresent);
        }
        if (errorRetryDirty != 0L) {
            this.errorView.setEnabled(errorRetryVisible);
        }
        // Only invalidateAll sets bit 10, so this setup runs on that pass, including the first one
        // after construction.
        if ((0x400L & mDirtyFlags) != 0L) {
            this.errorView.setSelected(Boolean.FALSE);
            final RecyclerView list = this.list;
            // Spacing comes from margin_1 and the divider color from divider_200; the third
            // argument is passed as null.
            RecyclerViewExtensionsKt.addSpacingDecoration(list, list.getResources().getDimension(R.dimen.margin_1), null, ViewDataBinding.getColorFromResource(this.list, R.color.divider_200));
        }
        if ((0x620L & mDirtyFlags) != 0L) {
            // loadingView is shown whenever getStatusMerged holds an error.
            this.loadingView.setVisible(unauthorizedErrorVisible);
        }
        if ((0x700L & mDirtyFlags) != 0L) {
            this.mboundView4.setShowTitle(loading);
        }
        if ((0x608L & mDirtyFlags) != 0L) {
            this.mboundView3.setVisibility(emptyVisibility);
        }
        if ((mDirtyFlags & 0x614L) != 0L) {
            this.list.setVisibility(listVisibility);
        }
        if ((mDirtyFlags & 0x604L) != 0L) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // The included bindings run their own pending work after this one, even when this pass
        // changed none of their inputs.
        ViewDataBinding.executeBindingsOn(this.mboundView4);
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when this binding or any of its three included bindings has unprocessed flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed: bit 10 alone satisfies every group mask, so
            // the next pass rewrites every view.
            this.mDirtyFlags = 1024L;
        }
        // The included bindings are invalidated too, so a full refresh reaches them as well.
        this.mboundView4.invalidateAll();
        this.loadingView.invalidateAll();
        this.errorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int fieldId) {
        // n is the slot number used in updateLiveDataRegistration or held by an included binding;
        // unknown slots return false.
        switch (n) {
            default:
                return false;
            case 0: {
                return this.onChangeLoadingView((ToggleButtonBinding2) o, fieldId);
            }
            case 1: {
                return this.onChangeSectionModelError((LiveData) o, fieldId);
            }
            case 2: {
                return this.onChangeSectionModelLoaded((LiveData) o, fieldId);
            }
            case 3: {
                return this.onChangeSectionModelEmpty((LiveData) o, fieldId);
            }
            case 4: {
                return this.onChangeSectionModelNotEmpty((LiveData) o, fieldId);
            }
            case 5: {
                return this.onChangeSectionModelUnauthorizedError((LiveData) o, fieldId);
            }
            case 6: {
                return this.onChangeSectionModelSecondaryError((LiveData) o, fieldId);
            }
            case 7: {
                return this.onChangeErrorView((ErrorRetryBinding) o, fieldId);
            }
            case 8: {
                return this.onChangeSectionModelLoading((LiveData) o, fieldId);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included bindings lets their LiveData observation follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 74 is the only variable id this binding accepts; any other returns false.
        if (74 == n) {
            this.setSectionModel((PresentsViewModelBase) o);
            return true;
        }
        return false;
    }
}
