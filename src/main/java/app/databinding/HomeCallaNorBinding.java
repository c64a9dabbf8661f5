/*
 * Concrete binding with no variables for a layout whose root ConstraintLayout contains four views
 * found by id. The static map ties those ids to slots 1 to 4 of the array that mapBindings builds,
 * and the constructor hands the typed slots to the superclass. After that, executeBindings only
 * clears the dirty flag and never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

public final class HomeCallaNorBinding extends ContainerBinding5 {
    /**
     * Keys are view ids and values are slot indexes in the mapped array; one map is built when the
     * class loads and is shared by every instance.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.home_coin_zone_icon, 1);
        viewIdMap.put(R.id.home_coin_zone_popup_container, 2);
        viewIdMap.put(R.id.home_coin_zone_popup_title, 3);
        viewIdMap.put(R.id.home_coin_zone_popup_close, 4);
    }

    public long dirtyFlags;

    public HomeCallaNorBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private HomeCallaNorBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The superclass receives slots 0, 1, 4 and 2 in that order, which is not the order of the
        // map entries.
        super(bindingComponent, root, (ConstraintLayout) objs[0], (AppCompatImageView) objs[1], (AppCompatImageView) objs[4], (ConstraintLayout) objs[2]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 0x1 and schedules the first rebind.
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
        // Schedules executeBindings; hasPendingBindings reports true until it runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int bindingId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
