/*
 * Concrete binding for the layout whose ids are home_top_banner_*. It finds a ViewPager2, a text
 * indicator and a close view by id and hands them to PagerBinding. It has no binding expressions,
 * so the dirty flag only records that a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class HomeTopBannerBinding2 extends PagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.home_top_banner_view_pager, 1);
        sViewsWithIds.put(R.id.home_top_banner_indicator, 2);
        sViewsWithIds.put(R.id.home_top_banner_close, 3);
    }

    public HomeTopBannerBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3. The null means there
        // are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeTopBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 must be a MaterialTextView and a ViewPager2, or the casts throw
        // ClassCastException here.
        super(bindingComponent, root, (View) bindings[3], (MaterialTextView) bindings[2], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing it, since executeBindings reads nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is ever reported.
        return false;
    }
}
