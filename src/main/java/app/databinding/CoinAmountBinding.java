/*
 * Shows an int page index in one text view as a pluralised coin-amount string, handed to
 * BindingAdapters.setLinkText. setPageIndex stores the value, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then formats the plural resource if either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.binding2.BindingAdapters;

/**
 * Renders the page index as a pluralised coin amount through BindingAdapters.setLinkText.
 */
public final class CoinAmountBinding extends PageIndexBinding {

    /**
     * Bit 0x1 means the page index changed and bit 0x2 means a full invalidation. The -1 set in
     * the constructor is replaced by invalidateAll before any pass runs.
     */
    public long dirtyFlags;
    public final MaterialTextView amountText;

    public CoinAmountBinding(DataBindingComponent component, View root) {
        // Two binding slots are mapped: slot 0 is the root layout and slot 1 is the text view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private CoinAmountBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        ((ConstraintLayout) bindings[0]).setTag(null); // ConstraintLayout root
        this.amountText = (MaterialTextView) bindings[1];
        this.amountText.setTag(null);
        dirtyFlags = -1;

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value here throws instead of
            // returning false.
            setPageIndex((int) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPageIndex(int pageIndex) {
        this.mPageIndex = pageIndex;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so a setter call after the snapshot
            // leaves a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int pageIndex = this.mPageIndex;
        int resource = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            resource = R.plurals.payment_insufficient_coin_amount;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            MaterialTextView amountText = this.amountText;
            if (amountText != null) {
                // The index is both the plural quantity and the format argument. For example,
                // pageIndex 3 selects the plural form for 3 and puts 3 into its placeholder.
                BindingAdapters.setLinkText(amountText,
                    amountText.getResources().getQuantityString(resource, pageIndex, pageIndex));
            }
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
            // This assigns rather than ORs, so it drops a pending 0x1. Bit 0x2 alone still passes
            // the 0x3 mask, so the text is rebound anyway.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }
}
