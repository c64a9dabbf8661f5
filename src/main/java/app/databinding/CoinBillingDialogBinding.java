/*
 * Binds the coin billing dialog layout, whose only bound value is a click listener on its button.
 * The constructor maps the view tree into an array, hands the button to the superclass and
 * schedules a full rebind. setClickListener, or setVariable with id 71, marks the listener dirty
 * and requests a rebind, and executeBindings applies it to the button. The dirty flags are shared
 * state guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;

public final class CoinBillingDialogBinding extends ClickableButtonBinding  {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 2 to 32 are views
     * located by id, while slots 0 and 1 hold the root layout and the button used by the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: clickListener, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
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
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus, 15);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_1, 16);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_1, 17);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_2, 18);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_2, 19);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_3, 20);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_3, 21);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_desc_4, 22);
        sViewsWithIds.put(R.id.tv_dialog_billing_coin_info_bonus_dot_4, 23);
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

    public CoinBillingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the array length, one more than the highest slot index 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private CoinBillingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view back to this binding.
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the first bind; this replaces the all-ones initial flags with the single
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending listener bit is folded into the full rebind,
                // which applies the listener anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 71 is the click listener's variable id; any other id returns false so the caller can
        // tell it was not accepted.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so a setter that runs during this bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener the flags are 0x1, and after invalidateAll they are 0x2;
        // both give a nonzero result with 0x3, so the current listener, possibly null, is set on
        // the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
}
