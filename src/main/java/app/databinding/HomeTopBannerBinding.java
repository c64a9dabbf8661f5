/*
 * Binding for a top banner layout holding a ViewPager2, an indicator text and a close view, found
 * by id into slots 1 to 3 with the root ConstraintLayout in slot 0. It has no variables or
 * observed fields, so its dirty flag only marks the initial bind as pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class HomeTopBannerBinding extends PagerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_top_banner_view_pager, 1);
        sViewsWithIds.put(R.id.home_top_banner_indicator, 2);
        sViewsWithIds.put(R.id.home_top_banner_close, 3);
    }
    /**
     * All bits set at start, so the binding counts as pending before invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    public HomeTopBannerBinding(DataBindingComponent _bindingComponent, View _root) {
        // Four slots are mapped with no included layouts.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }
    private HomeTopBannerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are passed in reverse order: close view, indicator, then pager.
        super(_bindingComponent, _root, (View) _bindings[3]
            , (MaterialTextView) _bindings[2]
            , (ViewPager2) _bindings[1]
        );
        ((ConstraintLayout) _bindings[0]).setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Every id is reported as accepted, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
