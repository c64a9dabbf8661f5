/*
 * Binds a HomeCurationViewModel to a layout made of a root ConstraintLayout and two included
 * bindings, the header and the footer. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings then reads three LiveData values from the view model, registers each for
 * observation, and writes the results to the root's visibility and to the included bindings'
 * setters. onFieldChange turns each change in an observed LiveData into its own dirty bit, so the
 * next pass re-evaluates only the expressions that depend on it. All of this bookkeeping lives in
 * dirtyFlags, which is read and written only under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.viewmodel.HomeCurationViewModel;

public final class ContentStatusBinding extends ContainerBinding7 {

    /**
     * Both included layouts sit inside view index 0. The retry section is bound to slot 2 and the
     * loading indicator to slot 3 of the array that mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"component_error_retry_section", "component_loading_indicator"}, new int[]{2, 3}, new int[]{R.layout.component_error_retry_section, R.layout.component_loading_indicator});
    }

    /**
     * Bit set of pending work. Bit 2 marks the state LiveData, 4 the badge, 16 the title, 32 a new
     * view model and 64 a full invalidation. The constructor's invalidateAll replaces the initial
     * -1 with 64.
     */
    public long dirtyFlags = -1L;

    public ContentStatusBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the outer root, 1 the rootLayout, and 2 and 3 the two included
        // bindings.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, null));
    }

    private ContentStatusBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        // The casts follow the include table above. Slot 2 becomes the header and slot 3 the
        // footer.
        super(dataBindingComponent, view, (ConstraintLayout) objArrMapBindings[1], (AgreementButtonsBinding) objArrMapBindings[2], (ComicViewerSettingsBinding) objArrMapBindings[3]);
        this.rootLayout.setTag(null);
        // Attaches the included bindings as children, so this binding manages them along with
        // itself.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        ((ConstraintLayout) objArrMapBindings[0]).setTag(null);
        setRootTag(view);
        // Bit 64 lies inside every mask in executeBindings, so the first pass applies every
        // expression, including the constant one.
        invalidateAll();
    }

    @Override
    public final void setViewModel(HomeCurationViewModel homeCurationViewModel) {
        this.mViewModel = homeCurationViewModel;
        // The lock is needed because onFieldChange and executeBindings touch the same flags.
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // 74 is the same variable id that setVariable accepts.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean zSafeUnbox;
        int visibility = 0;
        boolean agreeState = false;
        Boolean bool;
        // Taking a snapshot and clearing the flags means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeCurationViewModel homeCurationViewModel = this.mViewModel;


        // 118 is 2|4|16|32|64. If none of these bits is set, none of the three LiveData values
        // needs reading.
        if ((118 & j) != 0) {
            // 98 is 2|32|64: the state LiveData changed, the view model was replaced, or
            // everything was invalidated.
            if ((j & 98) != 0) {
                LiveData stateLive = homeCurationViewModel != null ? homeCurationViewModel.getStateLive() : null;
                // Slot 1 registration means a later change to this LiveData calls onFieldChange(1,
                // ...), which sets bit 2.
                updateLiveDataRegistration(1, stateLive);
                // set while the state holds an error
                agreeState = (stateLive != null ? (CoroutineState.Error) stateLive.getValue() : null) != null;
            } else {
                agreeState = false;
            }
            // 100 is 4|32|64, the masks that cover the badge LiveData.
            if ((j & 100) != 0) {
                LiveData<Boolean> stateBadge = homeCurationViewModel != null ? homeCurationViewModel.getStateBadge() : null;
                // Slot 2 registration routes badge changes to bit 4.
                updateLiveDataRegistration(2, stateBadge);
                // safeUnbox maps a null Boolean to false. A missing view model, or a LiveData with
                // no value, therefore hides the root.
                zSafeUnbox = ViewDataBinding.safeUnbox(stateBadge != null ? stateBadge.getValue() : null);
                if ((j & 100) != 0) {
                    // Records the branch taken in the local copy only: 256 when the badge is true,
                    // 128 when it is false.
                    j |= zSafeUnbox ? 256L : 128L;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. For example, a badge of true gives
                // VISIBLE, while false or null gives INVISIBLE, which keeps the view's space.
                visibility = zSafeUnbox ? 0 : 4;
            } else {
                visibility = 0;
            }
            // 112 is 16|32|64, the masks that cover the title LiveData.
            if ((j & 112) != 0) {
                LiveData<Boolean> stateTitle = homeCurationViewModel != null ? homeCurationViewModel.getStateTitle() : null;
                // Slot 4 registration routes title changes to bit 16.
                updateLiveDataRegistration(4, stateTitle);
                // The value may be null and is passed to the footer unchanged, with no unboxing.
                bool = stateTitle != null ? stateTitle.getValue() : null;
            } else {
                bool = null;
            }
        } else {
            // This branch runs when only bits outside mask 118 were set. The guarded writes below
            // then skip, so these defaults never reach a view.
            visibility = 0;
            bool = null;
            agreeState = false;
        }

        if ((j & 100) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
        if ((98 & j) != 0) {
            this.headerBinding.setAgreeState(agreeState);
        }
        // Bit 64 is set only by invalidateAll. Both children's disagreeState is therefore set to
        // TRUE once per full invalidation and never changed by view model updates.
        if ((j & 64) != 0) {
            Boolean bool2 = Boolean.TRUE;
            this.headerBinding.setDisagreeState(bool2);
            this.footerBinding.setDisagreeState(bool2);
        }
        if ((j & 112) != 0) {
            this.footerBinding.setErrorState(bool);
        }
        // The children run after their variables are set above, so their own passes see this
        // pass's values.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending work in either child also counts, because executeBindings runs the children too.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return this.footerBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any older bits; bit 64 alone already covers every
            // mask.
            this.dirtyFlags = 64L;
        }
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (74 != variableId) {
            return false;
        }
        setViewModel((HomeCurationViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For each observed slot, only fieldId 0 (the whole value changed) sets that slot's bit.
        // Slots 1, 2 and 4 map to bits 2, 4 and 16.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (localFieldId == 2) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        if (localFieldId == 3) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (localFieldId != 4) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }
}
