/*
 * Concrete binding for a banner made of a view pager and a tab indicator inside a constraint
 * layout. The views are resolved into a three-slot array, the root from its tag and the pager and
 * tabs from the id table, then passed to the base class. No variables are bound: the single dirty
 * bit only tracks whether a pass is pending, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.R;

public final class HomeBannerBindingImpl extends TabPagerBinding2  {

    /**
     * The pager goes to slot 1 and the indicator to slot 2, the indices cast in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_upper_banner_contents, 1);
        sViewsWithIds.put(R.id.home_upper_banner_indicator, 2);
    }

    public HomeBannerBindingImpl(
        DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // Three slots hold the root at 0 plus the two ids above, so a new id would need a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeBannerBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base class takes the root container, the pager and the indicator, matching slots 0,
        // 1 and 2.
        super(
        bindingComponent,
        root,
            (ConstraintLayout) bindings[0]
        ,
            (ViewPager2) bindings[1]
        ,
            (TabLayout) bindings[2]
        );
        // Clears the tag that mapBindings used to find the root before setRootTag claims it for
        // this binding.
        this.container.setTag(null);

        setRootTag(root);
        // The all-ones initial flag is assigned only after super returns, so this call replaces it
        // with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check synchronizes on the instance, so it sees a flag that invalidateAll wrote on
        // another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock keeps this pass in step with hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
