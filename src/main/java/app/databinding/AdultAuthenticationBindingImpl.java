/*
 * Binds a layout whose root coordinator holds a toolbar, a WebView and one included loading
 * layout, and drives that include's footer and title switches. The constructor maps the view tree
 * into a five-slot array, hands the pieces to the parent binding, links the include and forces a
 * first full bind. Bits in mDirtyFlags, guarded by this object's monitor, are set by invalidateAll
 * and by whole-object changes from the include, and executeBindings consumes them. The footer and
 * title switches are pushed only on a full invalidation, while the include is flushed on every
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.comics.R;

@SuppressWarnings({"deprecation"})
public final class AdultAuthenticationBindingImpl extends WebViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the ConstraintLayout at slot 1 contains the include, whose binding
        // lands at slot 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"component_loading_indicator"},
            new int[] {2},
            new int[] {R.layout.component_loading_indicator});
        // Views found by id land at fixed slots 3 and 4, which the private constructor casts to
        // the toolbar and the WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.adult_authentication_web, 4);
    }

    public AdultAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdultAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.webkit.WebView) bindings[4]
            , (app.databinding.ComicViewerSettingsBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Links the include to this binding, so a rebind the include requests is carried out
        // through this binding's pass.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // Runs in the constructor so the first frame gets the full-bind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 on its own already triggers every
                // setter and makes any partial bits redundant.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own bindings are recomputed on the next pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings flushes it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the include handler; any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.databinding.ComicViewerSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(app.databinding.ComicViewerSettingsBinding IncludedLayout, int fieldId) {
        // Field id 0 is the whole-object change notification; any other property id of the include
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit 0x2 pushes the constant true values; bit 0x1 from an
        // include change skips these setters.
        if ((dirtyFlags & 0x2L) != 0) {
                includedLayout.setShowFooter(true);
                includedLayout.setShowTitle(true);
        }
        // Runs on every pass, so the include flushes its own pending bindings even when no local
        // bit was set.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): includedLayout.showFooter
      flag mapping end*/
}
