/*
 * Shows or hides a row's root layout from two LiveData<Boolean> flags on a CoinViewModelBase given
 * through setFilter. executeBindings reads the schedules alert and registers it as observed field
 * 1. Only when that flag is true does it read and register the restriction alert as field 0. The
 * layout is VISIBLE only if both flags are true, and otherwise INVISIBLE. LiveData updates come
 * back through onFieldChange, which sets dirty bits so the next pass reads the values again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorvarix.comics.R;

import app.balance.CoinViewModelBase;

public final class CoinExpirationItemBinding extends FilterBinding {

    /**
     * Maps five layout view ids to binding slots 1–5 so mapBindings can find them. None of them is
     * kept in a field.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The low bits record what changed: 0x1 restriction LiveData, 0x2 schedules LiveData, 0x4
     * filter, 0x8 invalidateAll. Bits 0x10/0x20 and 0x40/0x80 are set only inside executeBindings
     * to record which branch was taken.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.coin_expiration_schedules_item_remaining_amount_title, 1);
        viewIdMap.put(R.id.guideline_amount_and_date, 2);
        viewIdMap.put(R.id.coin_expiration_schedules_item_remaining_date_title, 3);
        viewIdMap.put(R.id.guideline_date_and_content, 4);
        viewIdMap.put(R.id.coin_expiration_schedules_item_restriction_content_title, 5);
    }

    public CoinExpirationItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private CoinExpirationItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        dirtyFlags = -1;

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (74 == variableId) {
            setFilter((CoinViewModelBase) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setFilter(CoinViewModelBase filter) {
        this.mFilter = filter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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

        CoinViewModelBase filter = this.mFilter;
        LiveData<Boolean> schedulesAlert = null;
        boolean schedulesAlertVal = false;
        LiveData<Boolean> restrictionAlert = null;
        boolean restrictionAlertVal = false;
        boolean visible = false;

        if ((dirtyFlags & 0xfL) != 0) {
            schedulesAlert = filter != null ? filter.getSchedulesAlert() : null;
            updateLiveDataRegistration(1, schedulesAlert);
            // A null filter, null LiveData or null value all unbox to false here.
            schedulesAlertVal = ViewDataBinding.safeUnbox(schedulesAlert != null ? schedulesAlert.getValue() : null);
            if((dirtyFlags & 0xfL) != 0) {
                if(schedulesAlertVal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Bit 0x20 is set only when the schedules flag is true. When it is false, the restriction
        // LiveData is neither read nor re-registered in this pass, and restrictionAlertVal stays
        // false.
        if ((dirtyFlags & 0x20L) != 0) {
            restrictionAlert = filter != null ? filter.getRestrictionAlert() : null;
            updateLiveDataRegistration(0, restrictionAlert);
            restrictionAlertVal = ViewDataBinding.safeUnbox(restrictionAlert != null ? restrictionAlert.getValue() : null);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, schedules true and restriction false gives visible false, so the layout
            // is set INVISIBLE.
            visible = schedulesAlertVal && restrictionAlertVal;
            if((dirtyFlags & 0xfL) != 0) {
                if(visible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // INVISIBLE rather than GONE, so the hidden row still takes up its space.
            this.rootLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any pending bits. It still falls inside the 0xf mask, so
            // every step of executeBindings runs.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration: 0 for the restriction
        // alert and 1 for the schedules alert.
        switch (localFieldId) {
        case 0 :
            return onChangeFilterRestrictionAlert((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeFilterSchedulesAlert((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterRestrictionAlert(LiveData<Boolean> filterRestrictionAlert, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFilterSchedulesAlert(LiveData<Boolean> filterSchedulesAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
