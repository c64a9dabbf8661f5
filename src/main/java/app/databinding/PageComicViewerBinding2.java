/*
 * Binds a page-viewer layout whose root holds a page container and an included loading-indicator
 * layout; it has no variables of its own. Its role is to keep the included viewerSettings binding
 * in step. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner all pass
 * through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.viewer.page.PageComicViewerFrameLayout;

@SuppressWarnings("RedundantCast")
public final class PageComicViewerBinding2 extends PageComicViewerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root in 0, the included binding in 1 and the page container,
        // found by id, in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"component_loading_indicator"},
                new int[]{1},
                new int[]{R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_page_container, 2);
    }

    /**
     * Bits: 0x1 is set when viewerSettings reports a change and 0x2 by invalidateAll;
     * executeBindings simply clears them.
     */
    public long dirtyFlags = -1;

    public PageComicViewerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageComicViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PageComicViewerFrameLayout) bindings[2]
                , (ComicViewerSettingsBinding) bindings[1]
                , (ConstraintLayout) bindings[0]);

        // Links viewerSettings to this binding, so a rebind it requests is routed through this
        // one.
        setContainedBinding(viewerSettings);
        rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewerSettings(ComicViewerSettingsBinding ViewerSettings, int fieldId) {
        // fieldId 0 is a change to the included binding as a whole. The 0x1 bit keeps
        // hasPendingBindings true until the next pass.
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
        // No view of this layout is bound directly, so the pass only resets the flags and then
        // runs the included binding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        androidx.databinding.ViewDataBinding.executeBindingsOn(viewerSettings);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewerSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes sure its views are rebound on the next pass.
        viewerSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewerSettings((ComicViewerSettingsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData used by viewerSettings be observed under the same
        // lifecycle.
        this.viewerSettings.setLifecycleOwner(lifecycleOwner);
    }
}
