/*
 * Binds one coin product row. It fills price, title and bonus text views from a MembershipState
 * handler and a CoinProduct. Each setter stores its value, sets its own dirty bit (handler 0x1,
 * product 0x2), announces the change and schedules a rebind, while invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the lock. If any of the three bits was set, it
 * hands the price and title to CommonUtils and styles the bonus text from the membership state.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.CommonUtils;
import app.membership.MembershipState;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;

public final class CoinProductBinding3 extends CoinProductBinding2 {

    public long mDirtyFlags = -1L;

    public CoinProductBinding3(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all four slots come from layout tags: the root in slot 0 and the
        // three text views in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found by mapBindings.
    private CoinProductBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        // Clears the tags that mapBindings used to find these views.
        priceText.setTag(null);
        titleText.setTag(null);
        bonusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setProduct(CoinProduct Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x2 records a product change; setHandler uses 0x1, so both can be pending
            // together.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 10, the same id setVariable routes to setProduct.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setHandler(MembershipState Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final MembershipState handler = this.mHandler;
        final CoinProduct product = this.mProduct;

        // The mask 0x7 joins the handler, product and invalidate-all bits, so any one of them
        // refreshes all three views together.
        if ((dirtyFlags & 0x7L) != 0) {
            CommonUtils.bindPriceText(this.priceText, handler, product);
            CommonUtils.bindMembershipText(this.titleText, handler, product);
            MaterialTextView bonusText = this.bonusText;
            // Throws NullPointerException with the message "view" if the bonus view field is null.
            Intrinsics.checkNotNull(bonusText, "view");
            Context context = bonusText.getContext();
            // If the handler or the product is null, the bonus view keeps its old visibility,
            // colour and alpha.
            if (context != null && handler != null && product != null) {
                // Resets opacity first, so a view dimmed earlier for DisabledMembership returns to
                // full opacity when the state changes.
                bonusText.setAlpha(1F);
                switch (handler) {
                    case ActivatedMembership:
                        bonusText.setVisibility(View.VISIBLE);
                        bonusText.setTextColor(ContextCompat.getColor(context, R.color.text_grey_600));
                        break;
                    case HighlightedMembership:
                    case Membership:
                        bonusText.setVisibility(View.VISIBLE);
                        bonusText.setTextColor(ContextCompat.getColor(context, R.color.text_grey_100));
                        break;
                    case DisabledMembership:
                        bonusText.setVisibility(View.VISIBLE);
                        bonusText.setTextColor(ContextCompat.getColor(context, R.color.text_grey_100));
                        // Only this branch dims the text. The other branches keep full opacity.
                        bonusText.setAlpha(0.3F);
                        break;
                    // Any other membership state hides the bonus text completely.
                    default:
                        bonusText.setVisibility(View.GONE);
                        break;
                }
            }
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is separate from the two setter bits but still inside the 0x7 mask that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: id 86 goes to setHandler, id 10 goes to setProduct, and any other id returns
        // false without storing anything.
        if (86 == variableId) {
            setHandler((MembershipState) variable);
        } else if (10 == variableId) {
            setProduct((CoinProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
