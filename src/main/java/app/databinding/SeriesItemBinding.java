/*
 * Binding for a series item layout whose root ConstraintLayout holds one banner image. The image
 * in slot 1 of a two-slot array is handed to the base class. With no variables or observed data,
 * invalidateAll only sets a pending bit that executeBindings clears, so binding never changes the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class SeriesItemBinding extends ImageBinding3 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.series_item_banner, 1);
    }

    public SeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                null,
                viewIdMap
        ));
    }

    private SeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout whose banner view is not an AppCompatImageView fails this cast during
        // construction.
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        super.setRootTag(root);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever accepted. setVariable below reports every id
        // as handled without storing it.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
