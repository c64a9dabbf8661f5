/*
 * Binding for a layout with one FrameLayout, which is handed to FrameBinding at construction.
 * There are no variables or observed fields, so dirtyFlags only signals a pending rebind. The
 * static inflate methods create the binding from the books_home_activity layout with the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlainFrameBinding extends FrameBinding {

    public long dirtyFlags;

    public PlainFrameBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        super(
                bindings,
                root,
                (FrameLayout) ViewDataBinding.mapBindings(
                        bindings,
                        root,
                        1,
                        null,
                        null)[0]);
        // The -1 is overwritten at once by invalidateAll, which sets 1 and schedules
        // executeBindings to reset it to 0.
        this.dirtyFlags = -1L;
        // Clears the tag used during mapping, and setRootTag then attaches this binding to the
        // root view.
        PlainFrameBinding.this.container.setTag(null);
        PlainFrameBinding.this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            final int index, final Object changed, final int bindingIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public static PlainFrameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast relies on inflateInternal producing this binding type for books_home_activity.
        // With attachToRoot true, the inflated root is added to the given parent.
        return (PlainFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.books_home_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PlainFrameBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attaching, the layout's root parameters are resolved without a
        // container, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }
}
