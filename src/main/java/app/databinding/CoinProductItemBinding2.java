/*
 * Binds one coin product row by filling two text views from a MembershipState handler and a coin
 * product, using CommonUtils helpers. Setting either variable, directly or through setVariable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, and it rewrites both texts whenever any bit is set. The constructor calls
 * invalidateAll, so the first pass binds whatever values are present at that point, including
 * nulls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.membership.MembershipState;
import app.common.CommonUtils;

public final class CoinProductItemBinding2 extends CoinProductBinding2 {

    public CoinProductItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 slots: slot 0 is the root ConstraintLayout, and slots 1 and 2 are
        // the two text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CoinProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , null
            );
        // The views' tags are cleared once they have been looked up.
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the 0x4 bit set; executeBindings
                // treats that bit like a change to both variables because its mask 0x7 includes
                // it.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id forwards to its setter; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (86 == variableId) {
            setHandler((MembershipState) variable);
        }
        else if (10 == variableId) {
            setProduct((com.lorvarix.comics.presenter.billing.model.CoinProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler(@Nullable MembershipState Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public final void setProduct(@Nullable com.lorvarix.comics.presenter.billing.model.CoinProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter called during binding sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipState handler = mHandler;
        com.lorvarix.comics.presenter.billing.model.CoinProduct product = mProduct;

        // 0x7 is handler 0x1, product 0x2 and full invalidate 0x4; for example, setProduct alone
        // leaves 0x2, which is non-zero, so both texts are rebound.
        long dirtyFlagsAndHandleAndProduct = dirtyFlags & 0x7L;
        if (dirtyFlagsAndHandleAndProduct != 0) {

            CommonUtils.bindPriceText(this.priceText, handler, product);
            CommonUtils.bindMembershipText(this.titleText, handler, product);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
