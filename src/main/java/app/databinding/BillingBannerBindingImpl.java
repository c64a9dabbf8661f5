/*
 * Binds one string onto an image view. setText stores the string, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings later hands that string to BindingAdapters.setImageUrl for iconView,
 * along with a billing banner placeholder drawable. Bit 0x2 is the full-rebind bit that
 * invalidateAll sets, and the single mask 0x3 fires on either bit.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorvarix.comics.R;

import app.binding2.BindingAdapters;

public final class BillingBannerBindingImpl extends ImageTextBinding  {

    public BillingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings searches the root for two binding slots. Slot 0 is the root
        // ConstraintLayout, and slot 1 is the image that is passed to the parent as iconView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BillingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with only bit 0x2, so the first pass still loads
        // the image once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        // The value is stored before the dirty bit is set. A pass that takes the flags and then
        // reads this.text therefore never clears the bit while keeping the old value.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String text = this.text;
        // 0x3 is the text bit 0x1 plus the full-rebind bit 0x2. After invalidateAll the image call
        // runs even if setText was never called; in that case text is null.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.iconView, text, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.billing_banner_placeholder));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
