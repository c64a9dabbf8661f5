/*
 * Shows a fixed empty-search message through an included header binding placed above a ranking
 * container. It binds no live data. A full invalidation makes executeBindings write a constant
 * title, description and state into the header. After that, each pass only runs the header's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ranking.AbstractRankingViewModel;

import com.lorvarix.comics.R;

@SuppressWarnings("RedundantCast")
public final class SearchResultEmptyBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots. The root scroll view is in 0 and the inner ConstraintLayout in 1.
        // The component_empty_small layout included in slot 1 puts its binding in slot 2, and the
        // ranking frame, found by id, is in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"component_empty_small"},
                new int[]{2},
                new int[]{R.layout.component_empty_small});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_empty_ranking, 3);
    }

    public long dirtyFlags = -1;

    public SearchResultEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchResultEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding becomes header and slot 3 the ranking FrameLayout; slots 0 and 1
        // only have their tags cleared.
        super(bindingComponent, root, (ButtonTextBinding) bindings[2]
                , (FrameLayout) bindings[3]);

        ((NestedScrollView) bindings[0]).setTag(null);

        ((ConstraintLayout) bindings[1]).setTag(null);

        // Linking header as a child routes its rebind requests through this binding.
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeHeaders(ButtonTextBinding Headers, int fieldId) {
        // fieldId 0 is a change to the header binding as a whole and raises 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the 0x4 bit from invalidateAll writes the constants; a pass triggered by 0x1 alone
        // leaves them as they are. Both strings are read from the root view's resources, so they
        // follow its current configuration.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setEnabled(false);
            this.header.setVisible(true);
            this.header.setTitle(
                    getRoot().getResources().getString(R.string.search_result_empty_title)
            );
            this.header.setSubtitle(
                    getRoot().getResources().getString(R.string.search_result_empty_description)
            );
            this.header.setSelected(true);
        }
        // Runs the header's pending bindings immediately, so the constants above reach its views
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that re-applies the constants; the header is invalidated too.
            dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (74 == variableId) {
            // the variable is type-checked but not stored
            AbstractRankingViewModel viewModel = (AbstractRankingViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaders((ButtonTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes LiveData under the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
