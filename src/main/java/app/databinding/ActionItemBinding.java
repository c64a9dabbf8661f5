/*
 * Binds a five-variable action row: a subtitle, a price, an icon, a click listener and a title
 * feed one button, one image and three text views. Each setter stores its value, sets its own bit
 * in mDirtyFlags and asks for a rebind. When the frame runs, executeBindings takes and clears the
 * bits under the lock. It then updates only the views whose bit, or the all-fields bit 0x20, is
 * set. invalidateAll sets that 0x20 bit, and the constructor calls it so the first frame binds
 * everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.binding2.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionItemBinding extends app.databinding.ActionButtonBinding  {

    /**
     * mapBindings walks the tagged views under root into a 6-slot array: slot 0 is the root layout
     * and slots 1–5 are the bound views that the private constructor unpacks by index.
     */
    public ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                );
        // The tags that mapBindings used to locate these views are cleared. setRootTag then stores
        // this binding on the root view so it can later be looked up from that view.
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks every value stale so the first executeBindings pass fills all five views, even
        // those whose variable is still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-fields bit, and every mask tested in executeBindings includes
                // it, so a full invalidation refreshes each view.
                mDirtyFlags = 0x20L;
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
        // An id that matches none of the five returns false, so the caller learns the variable
        // does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (27 == variableId) {
            setSubtitle((String) variable);
        }
        else if (87 == variableId) {
            setPrice((String) variable);
        }
        else if (18 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (68 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Each setter owns one bit: subtitle 0x1, price 0x2, icon 0x4, click listener 0x8 and
            // title 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable dispatches on. requestRebind
        // schedules executeBindings instead of touching the view now, so several setters in a row
        // cost one pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public final void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs while views are
        // being updated sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = mSubtitle;
        String price = mPrice;
        Drawable icon = mIcon;
        View.OnClickListener clickListener = mClickListener;
        String title = mTitle;

        // Example: after only setPrice, dirtyFlags is 0x2, so only the 0x22 test passes and
        // priceView alone is rewritten. 0x28 pairs the listener bit with the full-refresh bit.
        if ((dirtyFlags & 0x28L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The title, subtitle and price all go through BindingAdapters.setLinkText rather than
            // a plain setText.
            BindingAdapters.setLinkText(this.titleView, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setLinkText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setLinkText(this.priceView, price);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
