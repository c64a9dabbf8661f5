/*
 * Binds a refreshable list screen to a CoinViewModelBase by observing six of its LiveData values:
 * schedules state and alert, a free-balance flag, a restriction alert, restriction detail and
 * restriction state. Each LiveData is registered under its own local id, and onFieldChange turns a
 * change into the matching dirty bit, while setViewModel and invalidateAll set higher bits that
 * force everything to be reread. executeBindings reads only the LiveData whose bits are dirty,
 * derives visibilities for the recycler, the refresh layout and a container, passes flags to the
 * two included bindings and finally runs those included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.balance.CoinViewModelBase;

public final class ListLayoutBinding extends RefreshableListBinding2  {
    /**
     * Describes the two layouts included in the root view (index 0): the error-retry component at
     * view slot 4 and the loading indicator at slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps the empty-text id to slot 6, completing the seven-slot array; that view is not bound in
     * this class.
     */
    public static final SparseIntArray SPARSE_IDS;

    /**
     * Taken from slot 3; its visibility follows the free-balance flag in executeBindings.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * Bits 1 through 128 stand for the LiveData registered under local ids 0 to 7, 256 marks a new
     * view model and 512 a full invalidation; bits from 1024 upward are added only inside
     * executeBindings to remember which branch a value took.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"component_error_retry", "component_loading_indicator"}, new int[]{4, 5}, new int[]{R.layout.component_error_retry, R.layout.component_loading_indicator});
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.empty_text, 6);
    }

    public ListLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDED_LAYOUTS, SPARSE_IDS));
    }

    private ListLayoutBinding(DataBindingComponent component, View view, Object[] views) {
        // Slots 4 and 5 hold the bindings of the included layouts rather than views, which is why
        // they are cast to binding types.
        super(component, view, (RecyclerView) views[2], (ComicViewerSettingsBinding) views[5], (SwipeRefreshLayout) views[1], (ToggleButtonBinding) views[4]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        // Registering each included binding as contained ties it to this binding as its parent, so
        // it takes part in this binding's rebind cycle.
        setContainedBinding(this.loadingIndicator);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.errorView);
        ((ConstraintLayout) views[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) views[3];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Unlike setViewModel this replaces all bits with 512, which every top-level mask in
            // executeBindings includes, so every value is reread; the included bindings keep
            // separate flags and are invalidated on their own.
            this.dirtyFlags = 512;
        }
        this.errorView.invalidateAll();
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings keep their own dirty flags, so pending work in either counts even
        // when this binding's flags are zero.
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 74 is accepted; other ids return false without storing anything.
        if (74 != variableId) {
            return false;
        }
        setViewModel((CoinViewModelBase) variable);
        return true;
    }

    @Override
    public final void setViewModel(CoinViewModelBase coinViewModelBase) {
        this.viewModel = coinViewModelBase;
        synchronized (this) {
            // Bit 256 is part of every top-level mask, so a new model rereads and re-registers all
            // of its observed LiveData.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        // Each local id maps to bit 1 << id, e.g. id 3 sets 8; only field id 0, which a LiveData
        // change reports, marks anything, and other field ids or local ids above 7 return false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoinViewModelBase coinViewModelBase = this.viewModel;
        int recyclerVisibility = 0;
        boolean schedulesStateEmpty;
        boolean schedulesAlert;
        int refreshVisibility;
        int emptyVisibility;
        Boolean restrictionAlertValue;
        // 0x3af is the union of every LiveData bit this method reads plus 256 and 512; if none is
        // set, the defaults in the else branch are used and nothing is re-registered.
        if ((dirty & 0x3afL) != 0) {
            // 0x322 covers schedules state (2), restriction state (32), the model and
            // invalidation, because the error flag depends on both states; a restriction-state
            // change alone therefore rereads schedules state too.
            long schedulesStateDirty = dirty & 0x322L;
            if (schedulesStateDirty != 0) {
                LiveData schedulesState;
                if (coinViewModelBase != null) {
                    schedulesState = coinViewModelBase.getSchedulesState();
                } else {
                    schedulesState = null;
                }
                // Registering under id 1 replaces whatever LiveData that slot held, so after a
                // model change the new model's LiveData is the one observed.
                updateLiveDataRegistration(1, schedulesState);
                // True when the LiveData is missing or holds no error value.
                schedulesStateEmpty = (schedulesState != null ? (CoroutineState.Error) schedulesState.getValue() : null) == null;
                if (schedulesStateDirty != 0) {
                    if (schedulesStateEmpty) {
                        // Bit 0x800 records that schedules has no error, the only case in which
                        // restriction state is read further down.
                        dirty |= 0x800L;
                    } else {
                        dirty |= 0x400L;
                    }
                }
            } else {
                schedulesStateEmpty = false;
            }
            // 0x305 covers schedules alert (4) and restriction detail (1), because the recycler's
            // visibility needs both values.
            long schedulesAlertDirty = dirty & 0x305L;
            if (schedulesAlertDirty != 0) {
                LiveData schedulesAlertData;
                if (coinViewModelBase != null) {
                    schedulesAlertData = coinViewModelBase.getSchedulesAlert();
                } else {
                    schedulesAlertData = null;
                }
                updateLiveDataRegistration(2, schedulesAlertData);
                schedulesAlert = ViewDataBinding.safeUnbox(schedulesAlertData != null ? (Boolean) schedulesAlertData.getValue() : null);
                if (schedulesAlertDirty != 0) {
                    if (schedulesAlert) {
                        // Bit 0x2000 records that the alert is on, the only case in which
                        // restriction detail is read further down.
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
                if ((dirty & 0x304L) != 0) {
                    dirty |= schedulesAlert ? 524288L : 262144L;
                }
                // The refresh layout is INVISIBLE (4) when the alert is off or null and VISIBLE
                // (0) when it is on; safeUnbox turns a null value into false.
                refreshVisibility = (dirty & 0x304L) != 0 && !schedulesAlert ? 4 : 0;
            } else {
                refreshVisibility = 0;
                schedulesAlert = false;
            }
            long freeBalanceDirty = dirty & 0x308L;
            if (freeBalanceDirty != 0) {
                LiveData freeBalanceFlag;
                if (coinViewModelBase != null) {
                    freeBalanceFlag = coinViewModelBase.getFreeBalanceFlag();
                } else {
                    freeBalanceFlag = null;
                }
                updateLiveDataRegistration(3, freeBalanceFlag);
                // A null LiveData or a null value counts as false.
                boolean freeBalance = ViewDataBinding.safeUnbox(freeBalanceFlag != null ? (Boolean) freeBalanceFlag.getValue() : null);
                if (freeBalanceDirty != 0) {
                    dirty |= freeBalance ? 131072L : 65536L;
                }
                if (!freeBalance) {
                    // GONE (8) removes the container from layout when the flag is false, unlike
                    // the INVISIBLE used for the refresh layout and recycler.
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
            if ((dirty & 0x380L) != 0) {
                // The restriction alert is passed on boxed, so a null value reaches the included
                // binding as null rather than false.
                LiveData restrictionAlert = coinViewModelBase != null ? coinViewModelBase.getRestrictionAlert() : null;
                updateLiveDataRegistration(7, restrictionAlert);
                if (restrictionAlert != null) {
                    restrictionAlertValue = (Boolean) restrictionAlert.getValue();
                } else {
                    restrictionAlertValue = null;
                }
            } else {
                restrictionAlertValue = null;
            }
        } else {
            refreshVisibility = 0;
            schedulesAlert = false;
            schedulesStateEmpty = false;
            emptyVisibility = 0;
            restrictionAlertValue = null;
        }
        boolean restrictionDetail;
        // Read only while the schedules alert is on; otherwise restrictionDetail stays false.
        if ((dirty & 0x2000L) != 0) {
            LiveData restrictionDetailData = coinViewModelBase != null ? coinViewModelBase.getRestrictionDetail() : null;
            updateLiveDataRegistration(0, restrictionDetailData);
            restrictionDetail = ViewDataBinding.safeUnbox(restrictionDetailData != null ? (Boolean) restrictionDetailData.getValue() : null);
        } else {
            restrictionDetail = false;
        }
        boolean restrictionStateEmpty;
        // Read only when schedules has no error, since an error there already decides the result;
        // e.g. a schedules error gives schedulesStateEmpty false and errorVisible true without
        // reading this, while no error in either state gives errorVisible false.
        if ((dirty & 0x800L) != 0) {
            LiveData restrictionState = coinViewModelBase != null ? coinViewModelBase.getRestrictionState() : null;
            updateLiveDataRegistration(5, restrictionState);
            restrictionStateEmpty = (restrictionState != null ? (CoroutineState.Error) restrictionState.getValue() : null) == null;
        } else {
            restrictionStateEmpty = false;
        }
        // The error view shows when either state holds an error
        boolean errorVisible = (dirty & 0x322L) != 0 ? !(schedulesStateEmpty && restrictionStateEmpty) : false;
        // The recycler is VISIBLE (0) only when the alert and restriction detail are both true;
        // e.g. alert true with detail false, or alert false with any detail, gives INVISIBLE (4).
        long recyclerDirty = dirty & 0x305L;
        if (recyclerDirty != 0) {
            if (!schedulesAlert) {
                restrictionDetail = false;
            }
            if (recyclerDirty != 0) {
                dirty |= restrictionDetail ? 32768L : 16384L;
            }
            recyclerVisibility = restrictionDetail ? 0 : 4;
        }
        // Each view is updated only when the bits its value depends on are dirty, so an unrelated
        // LiveData change leaves it untouched.
        if ((dirty & 0x305L) != 0) {
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        if ((dirty & 0x380L) != 0) {
            this.loadingIndicator.setShowTitle(restrictionAlertValue);
        }
        if ((dirty & 0x304L) != 0) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirty & 0x322L) != 0) {
            // The flag reaches the included binding through setEnabled; how its views react is
            // decided inside that binding.
            this.errorView.setEnabled(errorVisible);
        }
        if ((dirty & 0x308L) != 0) {
            this.mboundView1.setVisibility(emptyVisibility);
        }
        // The included bindings run last, after this method has pushed their inputs, so they bind
        // the updated values in the same pass.
        ViewDataBinding.executeBindingsOn(this.errorView);
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }
}
