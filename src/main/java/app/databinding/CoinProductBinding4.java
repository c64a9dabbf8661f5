/*
 * Binds a coin product row made of two text views whose contents depend on both a CoinProduct and
 * a MembershipState. Either setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock and, if any bit was set, recomputes both texts
 * from both values together, so a change to either input refreshes both views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;

import app.common.CommonUtils;
import app.membership.MembershipState;

public final class CoinProductBinding4 extends CoinProductBinding2  {
    /**
     * Bit 1 marks a new handler, bit 2 a new product and bit 4 a full invalidation; mask 7 in
     * executeBindings covers all three.
     */
    public long dirtyFlags;

    public CoinProductBinding4(DataBindingComponent component, View view) {
        // With no id table, the three-slot array holds only the root and the two text views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private CoinProductBinding4(DataBindingComponent component, View view, Object[] views) {
        // The third view argument is null, so that slot of the base class stays empty for this
        // layout.
        super(component, view, (MaterialTextView) views[1], (MaterialTextView) views[2], null);
        this.dirtyFlags = -1L;
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 86 routes to setHandler and id 10 to setProduct; any other id returns false and
        // stores nothing.
        if (86 == variableId) {
            setHandler((MembershipState) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            setProduct((CoinProduct) variable);
        }
        return true;
    }

    @Override
    public final void setProduct(CoinProduct coinProduct) {
        this.mProduct = coinProduct;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setHandler(MembershipState membershipState) {
        this.mHandler = membershipState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MembershipState membershipState = this.mHandler;
        CoinProduct coinProduct = this.mProduct;
        // Both helpers get both values even when only one changed, and either value may still be
        // null; e.g. a product set before any handler reaches the helpers with a null
        // MembershipState.
        if ((dirty & 7) != 0) {
            CommonUtils.bindPriceText(this.priceText, membershipState, coinProduct);
            CommonUtils.bindMembershipText(this.titleText, membershipState, coinProduct);
        }
    }
}
