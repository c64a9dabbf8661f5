/*
 * Binds a ranking screen with a tab area, a comics area and two included layouts, a loading
 * indicator and an error-retry view, to two Boolean variables. setFirstFlag and setSecondFlag each
 * store a value, set a dirty bit and request a rebind. executeBindings then turns the dirty bits
 * into calls on the included bindings: headerBinding is enabled only when the first flag is true
 * and the second is not, and the loading indicator receives the second flag through setShowTitle.
 * The included bindings are invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.comics.R;

public final class RankingBinding extends FlagsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ComicViewerSettingsBinding loadingIndicatorBinding;

    /**
     * Bits: 1 means local field 0 changed, 2 the first flag, 4 the second flag and 8 a full
     * invalidation. Bits 16 and 32 are set inside executeBindings to record whether the first flag
     * was false or true.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Slot 1 takes the loading-indicator include and slot 2 the error-retry include; slots 3
        // and 4 hold the tab and comics views below.
        includedLayouts.setIncludes(0, new String[]{"component_loading_indicator", "component_error_retry"}, new int[]{1, 2}, new int[]{R.layout.component_loading_indicator, R.layout.component_error_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ranking_tab, 3);
        sparseIntArray.put(R.id.ranking_comics, 4);
    }

    public RankingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private RankingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ToggleButtonBinding) bindings[2], (FrameLayout) bindings[4], (FrameLayout) bindings[3]);
        this.mDirtyFlags = -1;
        // Registering the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.headerBinding);
        ComicViewerSettingsBinding loadingIndicatorBinding = (ComicViewerSettingsBinding) bindings[1];
        this.loadingIndicatorBinding = loadingIndicatorBinding;
        setContainedBinding(loadingIndicatorBinding);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean enabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean first = this.firstFlag;
        Boolean second = this.secondFlag;
        // Mask 14 covers the first-flag, second-flag and full-invalidation bits, so the enabled
        // state is recomputed whenever either flag changes.
        long firstDirty = dirtyFlags & 14;
        if (firstDirty != 0) {
            // safeUnbox turns a null flag into false.
            enabled = ViewDataBinding.safeUnbox(first);
            if (firstDirty != 0) {
                if (enabled) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            enabled = false;
        }
        // Mask 12 leaves out bit 2, so the loading indicator is only updated when the second flag
        // changes or on a full rebind.
        long secondDirty = dirtyFlags & 12;
        // Only reached when the first flag is set: enabled then depends on the second flag being unset.
        if ((32 & dirtyFlags) != 0) {
            enabled = !ViewDataBinding.safeUnbox(second);
        }
        long headerDirty = 14 & dirtyFlags;
        // Example: first true and second false gives true; first true and second true, or first
        // null, gives false.
        boolean headerEnabled = headerDirty != 0 && enabled;
        if (headerDirty != 0) {
            this.headerBinding.setEnabled(headerEnabled);
        }
        if (secondDirty != 0) {
            this.loadingIndicatorBinding.setShowTitle(second);
        }
        // The included bindings rebind only after this binding has pushed new values into them.
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts.
        if (this.loadingIndicatorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers both variable-dependent blocks in executeBindings, because it
            // is in both mask 14 and mask 12.
            this.mDirtyFlags = 8;
        }
        this.loadingIndicatorBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local observable 0 counts as a change; it sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicatorBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (50 == variableId) {
            // Ids 50 and 51 select the flags; the value must be a Boolean or null, or the cast
            // throws.
            setFirstFlag((Boolean) value);
        } else if (51 != variableId) {
            return false;
        } else {
            setSecondFlag((Boolean) value);
        }
        return true;
    }

    @Override
    public final void setFirstFlag(Boolean bool) {
        this.firstFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of property 50 hear of the change now, while the views update later through
        // requestRebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void setSecondFlag(Boolean bool) {
        this.secondFlag = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
}
