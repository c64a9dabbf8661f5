/*
 * Concrete binding for a coachmark layout with no variables. The public constructor maps three
 * views from the root, using viewIdIndex to place the two frames at slots 1 and 2, and passes them
 * to DualFrameBinding while keeping slot 0 as the container. Its dirty flag only records whether a
 * rebind is pending, because executeBindings has nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

public final class CoachmarkContainerBinding extends DualFrameBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    @NonNull
    public final FrameLayout container;

    static {
        viewIdIndex = new SparseIntArray();
        // Slots 1 and 2 must match the indexes the private constructor casts, and slot 0 is not
        // looked up by id here.
        viewIdIndex.put(R.id.fl_container_fragment_container, 1);
        viewIdIndex.put(R.id.fl_coachmark, 2);
    }

    public CoachmarkContainerBinding(@NonNull DataBindingComponent bindings,
            @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, viewIdIndex));
    }

    private CoachmarkContainerBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(
                bindings,
                root,
                (FrameLayout) views[2],
                (FrameLayout) views[1]);
        this.dirtyFlags = -1L;
        this.container = (FrameLayout) views[0];
        this.container.setTag(null);
        CoachmarkContainerBinding.this.setRootTag(root);

        // invalidateAll replaces the -1 set above with 1 and schedules the first executeBindings,
        // which resets the flag to 0.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            int index, Object changed, int bindingIndex) {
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
}
