/*
 * Binds a billing coin dialog layout whose only data-bound property is the click listener of its
 * button. The constructor maps the view tree into a 33-slot array, hands the button in slot 1 to
 * the superclass and calls invalidateAll, so the first executeBindings pass applies the listener.
 * setClickListener and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object's lock and reapplies the listener
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;

public final class BillingCoinDialogBinding extends ClickableButtonBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 2 to 32 come from this
     * table; slots 0 and 1, which the constructor reads, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_title, 2);
        sViewsWithIds.put(R.id.sv_dialog_billing_coin_info, 3);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_desc, 4);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_dot, 5);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_locale, 6);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_locale_dot, 7);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin, 8);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_desc_1, 9);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_dot_1, 10);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_desc_2, 11);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_dot_2, 12);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_desc_3, 13);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_coin_dot_3, 14);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_4, 15);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_4, 16);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus, 17);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_1, 18);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_1, 19);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_2, 20);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_2, 21);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_3, 22);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_3, 23);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point, 24);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_desc_1, 25);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_dot_1, 26);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_desc_2, 27);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_dot_2, 28);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_desc_3, 29);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_dot_3, 30);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_desc_4, 31);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_point_dot_4, 32);
    }

    /**
     * Pending-change bits guarded by this object's lock: 0x1 means a new click listener and 0x2
     * means a full invalidation; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public BillingCoinDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 33 is one more than the highest index in sViewsWithIds, 32, so every
        // listed view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private BillingCoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[1]
        );
        // Clears the tags that mapBindings matched these views by, on the button and on the root
        // layout in slot 0.
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 71, so the caller can tell the variable is not part
        // of this layout; a value for 71 that is not a View.OnClickListener throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 71 is the binding id of the click listener variable
        if (71 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        // Schedules executeBindings, which sees bit 0x1 and sets the listener on the button.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // marks its change again and triggers a later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // which is nonzero, so the current listener is applied even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
}
