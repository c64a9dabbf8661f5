/*
 * Binds a layout holding a ViewPager2 and a TabLayout that has no variables or expressions; it
 * only maps the views and tracks a dirty flag. executeBindings clears the flag without touching
 * any view, so pages and tabs have to be set up by whoever holds this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.R;

public final class HomeUpperBannerBinding extends HomeBannerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root, slot 1 the pager and slot 2 the tab indicator. mapBindings is given
        // 3 slots to match.
        sparseIntArray.put(R.id.home_upper_banner_contents, 1);
        sViewsWithIds.put(R.id.home_upper_banner_indicator, 2);
    }

    public long dirtyFlags = -1L;

    public HomeUpperBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private HomeUpperBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root from slot 0 is passed on as rootLayout.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ViewPager2) bindings[1], (TabLayout) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on any flag, so clearing is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings report true until the next pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can mark this binding dirty.
        return false;
    }
}
