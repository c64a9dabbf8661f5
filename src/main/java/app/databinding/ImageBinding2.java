/*
 * Concrete binding with no variables whose layout is a single AppCompatImageView. The constructor
 * maps that view, clears its tag, registers the binding on the root and marks it dirty.
 * executeBindings then only resets the flag, because no view depends on data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ImageBinding2 extends ImageViewBinding2 {
    public long dirtyFlags;

    public ImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (AppCompatImageView) objs[0]);
        // Overwritten right away by invalidateAll with 0x1.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        // The rebind is posted rather than run here, so the flag stays set until the next frame or
        // until executePendingBindings runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int bindingId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for any id, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }
}
