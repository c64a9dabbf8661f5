/*
 * Binds a layout with a RelativeLayout root, an included loading-indicator binding and a
 * RecyclerView, and it has no variables of its own. sIncludes and sViewsWithIds tell mapBindings
 * where those views sit in the 3-slot bindings array, and the constructor hands slots 1 and 2 to
 * the superclass. Invalidation, pending checks, the lifecycle owner and each bind pass are all
 * forwarded to the included loadingIndicator, which keeps it in step with this parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.comics.R;

public final class ComicViewerPickBannersBinding extends ListContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Layout slot 0, the root, includes component_loading_indicator, and that binding lands at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"component_loading_indicator"},
            new int[] {1},
            new int[] {R.layout.component_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored at slot 2.
        sViewsWithIds.put(R.id.comic_viewer_pick_banners, 2);
    }

    public ComicViewerPickBannersBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComicViewerPickBannersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ComicViewerSettingsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.loadingIndicator);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the included binding is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the included binding counts as pending here as well.
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingIndicator((ComicViewerSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(ComicViewerSettingsBinding LoadingIndicator, int fieldId) {
        // Only field id 0 sets the loading-indicator bit; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because nothing at this level binds values
            // directly, so a pass only needs to run the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingIndicator
        flag 1 (0x2L): null
    flag mapping end*/
}
